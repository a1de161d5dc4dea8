// Stand-in for net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder (Fabric API).
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    private final Set<Block> blocks;

    private FabricBlockEntityTypeBuilder(Set<Block> blocks) {
        this.blocks = blocks;
    }

    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, Block... blocks) {
        // The block creates its block entity itself (EntityBlock.newBlockEntity), so only the blocks are kept.
        return new FabricBlockEntityTypeBuilder<>(Set.of(blocks));
    }

    public BlockEntityType<T> build() {
        return new BlockEntityType<>(this.blocks);
    }

    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
