/*
 * Client screen for ProspectorMenu that hides what its single recipe gives. Every listed recipe is
 * drawn as f_41832_ with the tooltip "???", because ProspectorMenu rolls the real output only in
 * onCraft and quickCraftOnce. Selection plays SoundEvents.f_11997_.
 */
package com.vellavel.homesteads.screen;

import com.vellavel.homesteads.recipe.WorkbenchRecipe;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ProspectorScreen extends BaseWorkbenchScreen<ProspectorMenu> {

    public ProspectorScreen(ProspectorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11997_, 1.0F));
    }

    @Override
    protected ItemStack getDisplayItem(WorkbenchRecipe recipe) {
        return new ItemStack(Items.f_41832_);
    }

    @Override
    protected String getTooltipText(WorkbenchRecipe recipe) {
        return "???";
    }
}
