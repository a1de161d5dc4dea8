/*
 * Supplies a workbench menu, built on BaseWorkbenchMenu, that turns one item into another through
 * a fixed table of 98 conversions grouped by input item. The getMatchingRecipes override filters
 * that table against a given stack and returns the matching conversions in table order. The
 * playTakeSound override makes a BLOCKS-category sound at the workbench position. The constructor
 * fixes the menu type and passes the sync id, player inventory, position and level straight to the
 * base class.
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

/**
 * Instances add no fields of their own, so every LumberJackMenu reads the same static RECIPES
 * table and keeps any other state in the base class.
 */
public class LumberJackMenu extends BaseWorkbenchMenu {
    /**
     * Table of 98 recipes, each pairing an input stack with an output stack, held in an
     * unmodifiable List.of list. It falls into eleven blocks of eight recipes that share one input
     * item. In each block the second recipe yields a stack of 2 and the other seven a stack of 1.
     * Ten of those blocks are followed by one recipe with its own input and a single output; the
     * f_243694_ block is the one without such a follower. No input item appears in more than one
     * place, and the order matters because getMatchingRecipes copies it into its result.
     */
    private static final List<WorkbenchRecipe> RECIPES = List.of(
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42008_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_41914_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42038_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42030_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42342_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42056_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_41968_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42647_), new ItemStack(Items.f_42084_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41837_), new ItemStack(Items.f_41845_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42111_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_41915_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42039_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42031_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42343_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42057_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_41969_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42700_), new ItemStack(Items.f_42085_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41838_), new ItemStack(Items.f_41846_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42112_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_41916_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42040_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42032_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42344_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42058_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_41970_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42753_), new ItemStack(Items.f_42086_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41839_), new ItemStack(Items.f_41847_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42113_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_41917_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42041_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42033_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42345_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42059_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_41971_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42794_), new ItemStack(Items.f_42087_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41840_), new ItemStack(Items.f_41848_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42202_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_41918_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42042_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42034_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42346_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42060_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_41972_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42795_), new ItemStack(Items.f_42088_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41841_), new ItemStack(Items.f_41849_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42203_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_41919_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42043_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42035_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42347_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42061_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_41973_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42796_), new ItemStack(Items.f_42089_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41842_), new ItemStack(Items.f_41850_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220189_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220183_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220188_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220206_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220197_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220198_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220196_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220174_), new ItemStack(Items.f_220199_)),
        new WorkbenchRecipe(new ItemStack(Items.f_220179_), new ItemStack(Items.f_220182_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271397_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271349_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271316_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271205_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271459_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271114_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271282_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271154_), new ItemStack(Items.f_271474_)),
        new WorkbenchRecipe(new ItemStack(Items.f_271090_), new ItemStack(Items.f_271164_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244189_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_243860_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244106_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244345_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_243820_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244311_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244469_)),
        new WorkbenchRecipe(new ItemStack(Items.f_243694_), new ItemStack(Items.f_244424_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42114_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_41920_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42044_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42036_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42348_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42062_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_41974_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42797_), new ItemStack(Items.f_42090_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41843_), new ItemStack(Items.f_41851_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42115_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_41921_, 2)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42045_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42037_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42349_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42063_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_41975_)),
        new WorkbenchRecipe(new ItemStack(Items.f_42798_), new ItemStack(Items.f_42144_)),
        new WorkbenchRecipe(new ItemStack(Items.f_41844_), new ItemStack(Items.f_41879_))
    );

    /**
     * The menu type is always the one behind HomesteadsModMenus.LUMBER_JACK. get() is called on
     * each construction rather than cached in a field, and the other four arguments go to the base
     * constructor unchanged.
     */
    public LumberJackMenu(int syncId, Inventory playerInventory, BlockPos pos, Level level) {
        super(HomesteadsModMenus.LUMBER_JACK.get(), syncId, playerInventory, pos, level);
    }

    /**
     * Builds the list of usable recipes by a linear scan of all 98 RECIPES entries on every call,
     * then returns a freshly created ArrayList, so a caller can keep or change the result without
     * touching the shared table.
     */
    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // When input.m_41619_() is true the scan is skipped and the shared unmodifiable List.of()
        // is returned instead, so callers must not try to add to the result in this case.
        if (input.m_41619_()) {
            return List.of();
        }
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe recipe : RECIPES) {
            // Each recipe input is tested with m_150930_ against input.m_41720_() rather than
            // against the input stack itself. Recipes built on the same input item get the same
            // test, so the recipes of one block pass or fail together and land next to one another
            // in the order they are listed.
            if (recipe.input().m_150930_(input.m_41720_())) {
                matches.add(recipe);
            }
        }
        // An input that fails every test reaches this line with an empty but modifiable list,
        // unlike the early return above.
        return matches;
    }

    @Override
    protected void playTakeSound(Player player) {
        // Plays SoundEvents.f_12634_ in the BLOCKS category at this.pos through this.level. The
        // player parameter goes unused and null is passed in its place, with both float arguments
        // at 1.0F.
        this.level.m_5594_(null, this.pos, SoundEvents.f_12634_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
