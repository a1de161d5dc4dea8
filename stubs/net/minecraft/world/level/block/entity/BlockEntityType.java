// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType (Minecraft 26.1): a block entity kind and the
// blocks that may hold it.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.world.level.block.Block;

public final class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;

    public BlockEntityType(Set<Block> validBlocks) {
        this.validBlocks = validBlocks;
    }

    @Override
    public String toString() {
        return "BlockEntityType" + this.validBlocks;
    }
}
