/*
 * Client screen for ForagerMenu that keeps the base recipe grid unchanged and only supplies the
 * click sound, a SimpleSoundInstance of a fixed sound event passed to the client through f_96541_.
 */
package com.vellavel.homesteads.screen;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class ForagerScreen extends BaseWorkbenchScreen<ForagerMenu> {
    public ForagerScreen(ForagerMenu handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        this.f_96541_.m_91106_().m_120367_(
                SimpleSoundInstance.m_119752_(SoundEvents.f_11992_, 1.0F));
    }
}
