/*
 * Client screen for TanningRackMenu that only swaps in SoundEvents.f_11678_ as its selection
 * sound, the same event TanningRackMenu plays in playTakeSound.
 */
package com.vellavel.homesteads.screen;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class TanningRackScreen extends BaseWorkbenchScreen<TanningRackMenu> {

    public TanningRackScreen(TanningRackMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11678_, 1.0F));
    }
}
