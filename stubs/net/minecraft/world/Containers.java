// Stand-in for net.minecraft.world.Containers (Minecraft 26.1): drops a container's contents into the level, which
// records them (no item entities exist here).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    private Containers() {
    }

    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            ItemStack stack = container.getItem(slot);
            if (!stack.isEmpty()) {
                level.dropItem(pos, stack.split(stack.getCount()));
            }
        }
    }
}
