/*
 * Client screen for the prospector workbench. It shows every recipe's output as a gravel item
 * named "???" and plays a gravel step sound when a recipe is selected.
 */
package com.vellavel.screen;

import com.vellavel.recipe.WorkbenchRecipe;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ProspectorScreen extends BaseWorkbenchScreen<ProspectorScreenHandler> {

    public ProspectorScreen(ProspectorScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        minecraft.player.playSound(SoundEvents.GRAVEL_STEP, 1.0f, 1.0f);
    }

    /**
     * Ignores both the recipe and the index. It builds a new stack on each call, so the custom
     * name is set on no shared stack.
     */
    @Override
    protected ItemStack getDisplayItem(WorkbenchRecipe recipe, int index) {
        ItemStack stack = new ItemStack(Items.GRAVEL);
        stack.set(DataComponents.CUSTOM_NAME, Component.literal("???"));
        return stack;
    }
}
