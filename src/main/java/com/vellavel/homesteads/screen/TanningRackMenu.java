/*
 * Provides a workbench menu with one conversion, from f_42583_ to f_42454_. It is offered only
 * when the input stack passes the f_42583_ check and its m_41613_() is 4 or more, and
 * getConsumeAmount reports 4 per use.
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

public class TanningRackMenu extends BaseWorkbenchMenu {
    private static final List<WorkbenchRecipe> RECIPES = List.of(
        new WorkbenchRecipe(new ItemStack(Items.f_42583_), new ItemStack(Items.f_42454_))
    );

    public TanningRackMenu(int syncId, Inventory playerInventory, BlockPos pos, Level level) {
        super(HomesteadsModMenus.TANNING_RACK.get(), syncId, playerInventory, pos, level);
    }

    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // Rejects the stack when m_41613_() is below 4: a value of 3 yields an empty list, while 4
        // or more yields the single recipe. The threshold matches the 4 that getConsumeAmount
        // returns.
        if (input.m_41619_() || !input.m_150930_(Items.f_42583_) || input.m_41613_() < 4) {
            return List.of();
        }
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe recipe : RECIPES) {
            if (recipe.input().m_150930_(input.m_41720_())) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    @Override
    protected int getConsumeAmount() {
        return 4;
    }

    @Override
    protected void playTakeSound(Player player) {
        // The sound is placed at the block centre by adding 0.5 to each coordinate of pos, so pos
        // (10, 64, -3) gives (10.5, 64.5, -2.5).
        this.level.m_6263_(null, this.pos.m_123341_() + 0.5, this.pos.m_123342_() + 0.5, this.pos.m_123343_() + 0.5, SoundEvents.f_11678_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
