// Stand-in for net.minecraft.world.inventory.SimpleContainerData (Minecraft 26.1): int values held in an array.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] values;

    public SimpleContainerData(int size) {
        this.values = new int[size];
    }

    @Override
    public int get(int index) {
        return this.values[index];
    }

    @Override
    public void set(int index, int value) {
        this.values[index] = value;
    }

    @Override
    public int getCount() {
        return this.values.length;
    }
}
