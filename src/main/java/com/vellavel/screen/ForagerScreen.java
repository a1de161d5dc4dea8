/*
 * Forager variant of the workbench screen; it adds only a grass-step sound, played on the local
 * player at full volume and pitch when a recipe is chosen.
 */
package com.vellavel.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class ForagerScreen extends BaseWorkbenchScreen<ForagerScreenHandler> {
    public ForagerScreen(ForagerScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        this.minecraft.player.playSound(SoundEvents.GRASS_STEP, 1.0f, 1.0f);
    }
}
