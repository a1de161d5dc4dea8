// Stand-in for net.minecraft.server.Bootstrap (Minecraft 26.1): fills the vanilla registries before mods start.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void bootStrap() {
        // Loading each class registers its entries under their vanilla ids.
        Objects.requireNonNull(SoundEvents.WOOD_HIT);
        Objects.requireNonNull(Items.AIR);
    }
}
