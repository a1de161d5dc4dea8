// Stand-in for net.minecraft.world.level.block.entity.BlockEntity (Minecraft 26.1): data kept at a block position,
// saved through saveAdditional and read back through loadAdditional.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected @Nullable Level level;
    protected final BlockPos worldPosition;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    public BlockPos getBlockPos() {
        return this.worldPosition;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** In the game this marks the chunk for saving; here nothing is saved on its own. */
    public void setChanged() {
    }

    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    protected void loadAdditional(ValueInput input) {
    }

    public final void saveCustomOnly(ValueOutput output) {
        this.saveAdditional(output);
    }

    public final void loadCustomOnly(ValueInput input) {
        this.loadAdditional(input);
    }
}
