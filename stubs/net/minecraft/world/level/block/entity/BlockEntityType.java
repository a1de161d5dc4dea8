// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType (Minecraft 26.1): a block entity kind and the
// blocks that may hold it.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, ? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BiFunction<BlockPos, BlockState, ? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T create(BlockPos pos, BlockState state) {
        return this.factory.apply(pos, state);
    }

    public boolean isValid(BlockState state) {
        return this.validBlocks.contains(state.getBlock());
    }

    @Override
    public String toString() {
        return "BlockEntityType" + this.validBlocks;
    }
}
