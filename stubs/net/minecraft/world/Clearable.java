// Stand-in for net.minecraft.world.Clearable (Minecraft 26.1): something whose contents can be emptied.
package net.minecraft.world;

public interface Clearable {
    void clearContent();
}
