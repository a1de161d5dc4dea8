/*
 * Client-side workbench screen for the lumberjack handler whose only override is the recipe-select
 * sound.
 */
package com.vellavel.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class LumberJackScreen extends BaseWorkbenchScreen<LumberJackScreenHandler> {

    public LumberJackScreen(LumberJackScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        // The sound plays on the local client player only, at normal volume and pitch, and does
        // not go through the server.
        minecraft.player.playSound(SoundEvents.UI_STONECUTTER_SELECT_RECIPE, 1.0f, 1.0f);
    }
}
