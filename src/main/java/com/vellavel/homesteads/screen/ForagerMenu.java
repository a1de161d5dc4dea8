/*
 * Holds the forager workbench's fixed recipe table and overrides two base-menu methods: a lookup
 * that returns every table entry whose input is the same item as a given stack, and a block sound
 * played at the menu's position. Each entry turns one input item into two or four of an output
 * item, and several inputs share the same output.
 */
package com.vellavel.homesteads.screen;

import com.vellavel.homesteads.init.HomesteadsModMenus;
import com.vellavel.homesteads.recipe.WorkbenchRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ForagerMenu extends BaseWorkbenchMenu {
    /**
     * Immutable table; matches come back in this order, which is the order they are listed here.
     */
    private static final List<WorkbenchRecipe> RECIPES = List.of(
        new WorkbenchRecipe(new ItemStack(Items.f_41944_), new ItemStack(Items.f_42497_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41940_), new ItemStack(Items.f_42497_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41945_), new ItemStack(Items.f_42536_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41947_), new ItemStack(Items.f_42489_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41946_), new ItemStack(Items.f_42535_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41939_), new ItemStack(Items.f_42539_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41949_), new ItemStack(Items.f_42494_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41942_), new ItemStack(Items.f_42537_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41943_), new ItemStack(Items.f_42491_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41948_), new ItemStack(Items.f_42491_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41941_), new ItemStack(Items.f_42538_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42207_), new ItemStack(Items.f_42537_, 4)),
        new WorkbenchRecipe(new ItemStack(Items.f_42208_), new ItemStack(Items.f_42497_, 4)),
        new WorkbenchRecipe(new ItemStack(Items.f_42209_), new ItemStack(Items.f_42489_, 4)),
        new WorkbenchRecipe(new ItemStack(Items.f_42206_), new ItemStack(Items.f_42539_, 4)),
        new WorkbenchRecipe(new ItemStack(Items.f_41951_), new ItemStack(Items.f_42498_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_271471_), new ItemStack(Items.f_42536_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_276698_), new ItemStack(Items.f_42492_, 4)),
        new WorkbenchRecipe(new ItemStack(Items.f_41950_), new ItemStack(Items.f_42535_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_41865_), new ItemStack(Items.f_42496_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_271209_), new ItemStack(Items.f_42489_, 2))
    );

    /**
     * Uses the FORAGER menu type; pos and level go to the base menu, and playTakeSound reads them
     * from there.
     */
    public ForagerMenu(int syncId, Inventory playerInventory, BlockPos pos, Level level) {
        super(HomesteadsModMenus.FORAGER.get(), syncId, playerInventory, pos, level);
    }

    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // An empty stack gives an immutable empty list without scanning the table.
        if (input.m_41619_()) return List.of();
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe recipe : RECIPES) {
            // Only the item type is compared; neither the stack's count nor the entry's count of
            // one is checked, so a stack of 64 matches the same entries as a single item.
            if (recipe.input().m_150930_(input.m_41720_())) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    @Override
    protected void playTakeSound(Player player) {
        // Played at the block position in the BLOCKS sound category.
        level.m_5594_(null, pos, SoundEvents.f_11988_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
