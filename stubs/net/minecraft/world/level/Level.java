// Stand-in for net.minecraft.world.level.Level (Minecraft 26.1): block states and block entities by position. Placing a
// block with a block entity creates it, removing it runs its removal side effects, and tickBlockEntities runs each
// block entity through its block's ticker. Sounds and dropped items are recorded, not played or spawned.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public abstract class Level implements BlockGetter {
    private final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<ItemStack> droppedItems = new ArrayList<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public final boolean isClientSide() {
        return this.isClientSide;
    }

    @Override
    public @Nullable BlockState getBlockState(BlockPos pos) {
        // An unset or removed position gives null here, where the game gives an air state.
        return this.blocks.get(pos);
    }

    @Override
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /**
     * Flags are ignored and each call reports success, unlike the game, which uses flags for
     * neighbour updates and client sync and returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = this.blocks.get(pos);
        if (old != null && old.getBlock() != state.getBlock()) {
            this.removeBlockEntity(pos, old);
        }
        this.blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock && !this.blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                this.blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        BlockState old = this.blocks.get(pos);
        if (old == null) {
            return false;
        }
        this.removeBlockEntity(pos, old);
        this.blocks.remove(pos);
        return true;
    }

    private void removeBlockEntity(BlockPos pos, BlockState old) {
        BlockEntity blockEntity = this.blockEntities.get(pos);
        if (blockEntity != null) {
            // Runs while the block entity is still in place, as the game does.
            blockEntity.preRemoveSideEffects(pos, old);
            this.blockEntities.remove(pos);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (BlockEntity blockEntity : List.copyOf(this.blockEntities.values())) {
            BlockPos pos = blockEntity.getBlockPos();
            BlockState state = this.blocks.get(pos);
            if (state != null && state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, pos, state, blockEntity);
                }
            }
        }
    }

    public void playSound(@Nullable Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The excepted entity, volume and pitch are dropped from the record.
        this.playedSounds.add(new PlayedSound(pos, sound, source));
    }

    public List<PlayedSound> getPlayedSounds() {
        return this.playedSounds;
    }

    /** Where the game would spawn an item entity at the position. */
    public void dropItem(BlockPos pos, ItemStack stack) {
        this.droppedItems.add(stack);
    }

    public List<ItemStack> getDroppedItems() {
        return this.droppedItems;
    }

    public record PlayedSound(BlockPos pos, SoundEvent sound, SoundSource source) {
    }
}
