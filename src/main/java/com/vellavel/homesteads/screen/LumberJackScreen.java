/*
 * Client screen for LumberJackMenu that keeps BaseWorkbenchScreen's behaviour and only replaces
 * the selection sound with SoundEvents.f_12495_, built as a SimpleSoundInstance at 1.0F and handed
 * to f_96541_.m_91106_().
 */
package com.vellavel.homesteads.screen;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class LumberJackScreen extends BaseWorkbenchScreen<LumberJackMenu> {

    public LumberJackScreen(LumberJackMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12495_, 1.0F));
    }
}
