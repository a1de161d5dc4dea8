// Stand-in for net.minecraft.world.phys.AABB (Minecraft 26.1): an axis-aligned box in block units.
package net.minecraft.world.phys;

/**
 * Bounds are kept as given; the game's AABB swaps reversed ones.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
