// Stand-in for net.minecraft.core.BlockPos (Minecraft 26.1): a block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
}
