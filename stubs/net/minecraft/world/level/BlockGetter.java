// Stand-in for net.minecraft.world.level.BlockGetter (Minecraft 26.1): reads blocks and block entities by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public interface BlockGetter {
    /**
     * An unset position gives null here; the game always returns a state, such as air.
     */
    @Nullable BlockState getBlockState(BlockPos pos);

    @Nullable BlockEntity getBlockEntity(BlockPos pos);
}
