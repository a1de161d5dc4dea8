package com.vellavel.homesteads.recipe;

import net.minecraft.world.item.ItemStack;

/**
 * A single workbench recipe: one input item stack maps to a fixed output item stack.
 * Each crafting operation returns a copy of the output via getOutput().
 */
public record WorkbenchRecipe(ItemStack input, ItemStack output) {

    /**
     * Returns a copy so that a crafted or moved stack never changes the recipe's stored output.
     */
    public ItemStack getOutput() {
        return output.m_41777_();
    }
}
