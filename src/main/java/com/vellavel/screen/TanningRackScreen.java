/*
 * Client screen for the tanning rack, reusing the base workbench screen and changing only the
 * selection sound to a leather-equip sound played for the local player.
 */
package com.vellavel.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class TanningRackScreen extends BaseWorkbenchScreen<TanningRackScreenHandler> {

    public TanningRackScreen(TanningRackScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void playSelectSound() {
        // The sound is skipped when there is no local player.
        if (this.minecraft.player != null) {
            this.minecraft.player.playSound(SoundEvents.ARMOR_EQUIP_LEATHER.value(), 1.0f, 1.0f);
        }
    }
}
