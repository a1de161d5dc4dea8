// Stand-in for net.minecraft.world.phys.BlockHitResult (Minecraft 26.1): the block face a player aims at.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(BlockPos getBlockPos, Direction getDirection) {
}
