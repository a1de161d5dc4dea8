// Stand-in for net.minecraft.util.Mth (Minecraft 26.1): the maths helper the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }
}
