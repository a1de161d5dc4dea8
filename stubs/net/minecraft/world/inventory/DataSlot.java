// Stand-in for net.minecraft.world.inventory.DataSlot (Minecraft 26.1): one synced int that knows whether it changed
// since it was last sent.
package net.minecraft.world.inventory;

public abstract class DataSlot {
    private int prevValue;

    public abstract int get();

    public abstract void set(int value);

    public static DataSlot standalone() {
        return new DataSlot() {
            private int value;

            @Override
            public int get() {
                return this.value;
            }

            @Override
            public void set(int value) {
                this.value = value;
            }
        };
    }

    public static DataSlot forContainer(ContainerData data, int index) {
        return new DataSlot() {
            @Override
            public int get() {
                return data.get(index);
            }

            @Override
            public void set(int value) {
                data.set(index, value);
            }
        };
    }

    public boolean checkAndClearUpdateFlag() {
        int value = this.get();
        boolean changed = value != this.prevValue;
        this.prevValue = value;
        return changed;
    }
}
