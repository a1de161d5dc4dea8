// Stand-in for net.minecraft.world.inventory.ContainerSynchronizer (Minecraft 26.1): sends a menu's changes to its client.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
