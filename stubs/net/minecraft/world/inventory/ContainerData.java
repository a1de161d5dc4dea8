// Stand-in for net.minecraft.world.inventory.ContainerData (Minecraft 26.1): numbered int values a menu syncs.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
