// Stand-in for net.minecraft.world.level.block.state.BlockState (Minecraft 26.1): a block with its property values; it
// passes uses, shapes and comparator reads to its block.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Map.copyOf(values);
    }

    public Block getBlock() {
        return this.owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
        }
        return (T) value;
    }

    /**
     * Each call builds a new state here, while Minecraft returns the one shared state from its
     * table, so comparing states with == holds only in Minecraft.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return new BlockState(this.owner, changed);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return this.owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return this.owner.getShape(this, level, pos, CollisionContext.empty());
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return this.owner.getCollisionShape(this, level, pos, CollisionContext.empty());
    }

    public boolean hasAnalogOutputSignal() {
        return this.owner.hasAnalogOutputSignal(this);
    }

    public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) {
        return this.owner.getAnalogOutputSignal(this, level, pos, direction);
    }

    @Override
    public boolean equals(Object other) {
        // States are equal here by block and values; Minecraft compares states by identity,
        // keeping one instance per combination.
        return other instanceof BlockState state && state.owner == this.owner && state.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return 31 * this.owner.hashCode() + this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.owner + "" + this.values;
    }
}
