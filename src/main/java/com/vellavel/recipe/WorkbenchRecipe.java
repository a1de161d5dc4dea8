package com.vellavel.recipe;

import net.minecraft.world.item.ItemStack;

/**
 * A recipe used by the workbench screen handlers: transforms one input stack
 * into an output stack.
 */
public record WorkbenchRecipe(ItemStack input, ItemStack output) {
    public ItemStack getOutput() {
        // Returns a copy so callers can change the stack's count without altering the shared
        // recipe output.
        return output.copy();
    }
}
