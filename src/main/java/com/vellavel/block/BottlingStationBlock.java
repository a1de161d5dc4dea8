/*
 * Defines a horizontally facing block that owns a BottlingStationBlockEntity. The entity's static
 * tick method runs on the server each tick, and right-clicking on the server opens the entity as a
 * menu. Comparators read their signal from the entity's getComparatorSignal, falling back to 0
 * when no matching entity is present. One FACING property chooses among four precomputed compound
 * shapes, and the same shape is used for both outline and collision.
 */
package com.vellavel.block;

import com.mojang.serialization.MapCodec;
import com.vellavel.block.entity.BottlingStationBlockEntity;
import com.vellavel.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.Nullable;

/**
 * Extends BaseEntityBlock rather than HorizontalDirectionalBlock, so it borrows that class's
 * FACING property and declares it itself in createBlockStateDefinition.
 */
public class BottlingStationBlock extends BaseEntityBlock {
    /**
     * Built with simpleCodec, so only the block Properties are serialized, and the constructor
     * must keep its single Properties parameter.
     */
    public static final MapCodec<BottlingStationBlock> CODEC = simpleCodec(BottlingStationBlock::new);

    /**
     * Union of 18 boxes in sixteenths of a block: a 12x2x12 base plate from 2 to 14, a 2x14
     * central post, four short arms at height 12 to 13, eight thin fins around the base, and four
     * upright rods from height 7 to 16.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.or(
            Block.box(7, 2, 7, 9, 16, 9),
            Block.box(7.5, 12, 4.5, 8.5, 13, 7),
            Block.box(7.5, 12, 9, 8.5, 13, 11.5),
            Block.box(9, 12, 7.5, 11.5, 13, 8.5),
            Block.box(4.5, 12, 7.5, 7, 13, 8.5),
            Block.box(2, 0, 2, 14, 2, 14),
            Block.box(6, 2, 11.9, 10, 6, 12),
            Block.box(8, 2, 10, 8.1, 6, 14),
            Block.box(6, 2, 3.9, 10, 6, 4),
            Block.box(8, 2, 2, 8.1, 6, 6),
            Block.box(10, 2, 7.9, 14, 6, 8),
            Block.box(12, 2, 6, 12.1, 6, 10),
            Block.box(2, 2, 7.9, 6, 6, 8),
            Block.box(4, 2, 6, 4.1, 6, 10),
            Block.box(3.5, 7, 7.5, 4.5, 16, 8.5),
            Block.box(11.5, 7, 7.5, 12.5, 16, 8.5),
            Block.box(7.5, 7, 11.5, 8.5, 16, 12.5),
            Block.box(7.5, 7, 3.5, 8.5, 16, 4.5)
    );
    /**
     * Same set of parts as SHAPE_SOUTH, but several of the 0.1-thick fins are placed on the other
     * side of their coordinate.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.or(
            Block.box(7, 2, 7, 9, 16, 9),
            Block.box(7.5, 12, 9, 8.5, 13, 11.5),
            Block.box(7.5, 12, 4.5, 8.5, 13, 7),
            Block.box(4.5, 12, 7.5, 7, 13, 8.5),
            Block.box(9, 12, 7.5, 11.5, 13, 8.5),
            Block.box(2, 0, 2, 14, 2, 14),
            Block.box(6, 2, 4, 10, 6, 4.1),
            Block.box(7.9, 2, 2, 8, 6, 6),
            Block.box(6, 2, 12, 10, 6, 12.1),
            Block.box(7.9, 2, 10, 8, 6, 14),
            Block.box(2, 2, 8, 6, 6, 8.1),
            Block.box(3.9, 2, 6, 4, 6, 10),
            Block.box(10, 2, 8, 14, 6, 8.1),
            Block.box(11.9, 2, 6, 12, 6, 10),
            Block.box(11.5, 7, 7.5, 12.5, 16, 8.5),
            Block.box(3.5, 7, 7.5, 4.5, 16, 8.5),
            Block.box(7.5, 7, 3.5, 8.5, 16, 4.5),
            Block.box(7.5, 7, 11.5, 8.5, 16, 12.5)
    );
    /**
     * Same post, arms, base and rods, with the fins set for an east-facing block; the order of
     * boxes within the union has no effect on the result.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.or(
            Block.box(7, 2, 7, 9, 16, 9),
            Block.box(4.5, 12, 7.5, 7, 13, 8.5),
            Block.box(9, 12, 7.5, 11.5, 13, 8.5),
            Block.box(7.5, 12, 4.5, 8.5, 13, 7),
            Block.box(7.5, 12, 9, 8.5, 13, 11.5),
            Block.box(2, 0, 2, 14, 2, 14),
            Block.box(11.9, 2, 6, 12, 6, 10),
            Block.box(10, 2, 7.9, 14, 6, 8),
            Block.box(3.9, 2, 6, 4, 6, 10),
            Block.box(2, 2, 7.9, 6, 6, 8),
            Block.box(7.9, 2, 2, 8, 6, 6),
            Block.box(6, 2, 3.9, 10, 6, 4),
            Block.box(7.9, 2, 10, 8, 6, 14),
            Block.box(6, 2, 11.9, 10, 6, 12),
            Block.box(7.5, 7, 11.5, 8.5, 16, 12.5),
            Block.box(7.5, 7, 3.5, 8.5, 16, 4.5),
            Block.box(11.5, 7, 7.5, 12.5, 16, 8.5),
            Block.box(3.5, 7, 7.5, 4.5, 16, 8.5)
    );
    /**
     * West-facing counterpart, with fins offset the same way as SHAPE_NORTH.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.or(
            Block.box(7, 2, 7, 9, 16, 9),
            Block.box(9, 12, 7.5, 11.5, 13, 8.5),
            Block.box(4.5, 12, 7.5, 7, 13, 8.5),
            Block.box(7.5, 12, 9, 8.5, 13, 11.5),
            Block.box(7.5, 12, 4.5, 8.5, 13, 7),
            Block.box(2, 0, 2, 14, 2, 14),
            Block.box(4, 2, 6, 4.1, 6, 10),
            Block.box(2, 2, 8, 6, 6, 8.1),
            Block.box(12, 2, 6, 12.1, 6, 10),
            Block.box(10, 2, 8, 14, 6, 8.1),
            Block.box(8, 2, 10, 8.1, 6, 14),
            Block.box(6, 2, 12, 10, 6, 12.1),
            Block.box(8, 2, 2, 8.1, 6, 6),
            Block.box(6, 2, 4, 10, 6, 4.1),
            Block.box(7.5, 7, 3.5, 8.5, 16, 4.5),
            Block.box(7.5, 7, 11.5, 8.5, 16, 12.5),
            Block.box(3.5, 7, 7.5, 4.5, 16, 8.5),
            Block.box(11.5, 7, 7.5, 12.5, 16, 8.5)
    );

    public BottlingStationBlock(Properties properties) {
        super(properties);
        // The default must include FACING because getShape reads it through getValue, which fails
        // if the property is absent from the state.
        this.registerDefaultState(this.stateDefinition.any().setValue(HorizontalDirectionalBlock.FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line the property would not exist in this block's states, and both the
        // default state and placement would fail when setting it.
        builder.add(HorizontalDirectionalBlock.FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Faces the block toward the player: a player looking north places it with FACING set to
        // SOUTH.
        return this.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BottlingStationBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Client levels get no ticker, so BottlingStationBlockEntity.tick only ever runs on the
        // server.
        if (world.isClientSide()) return null;
        // createTickerHelper returns null unless the requested type is
        // ModBlockEntities.BOTTLING_STATION, so the lambda is only ever called with this mod's
        // entity.
        return createTickerHelper(type, ModBlockEntities.BOTTLING_STATION,
                (level, pos, blockState, blockEntity) -> BottlingStationBlockEntity.tick(level, pos, blockState, blockEntity));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client reports success without opening anything; the server opens the menu and the
        // menu is synced to the client.
        if (world.isClientSide()) return InteractionResult.SUCCESS;

        BlockEntity be = world.getBlockEntity(pos);
        // openMenu receives the block entity itself, which means BottlingStationBlockEntity has to
        // be usable as a menu provider.
        if (be instanceof BottlingStationBlockEntity bottlingStation) {
            player.openMenu(bottlingStation);
        }
        // CONSUME is returned even when no matching entity was found, so the click still counts as
        // handled.
        return InteractionResult.CONSUME;
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        // Returning true is what makes comparators call getAnalogOutputSignal.
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        BlockEntity be = level.getBlockEntity(pos);
        // The direction argument is ignored, so every side outputs the same level; a missing or
        // foreign block entity gives 0.
        return be instanceof BottlingStationBlockEntity station ? station.getComparatorSignal() : 0;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Draws the block from its baked model.
        return RenderShape.MODEL;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Outline and collision share one shape, so players collide with exactly what they can
        // target.
        return getShapeForDirection(state.getValue(HorizontalDirectionalBlock.FACING));
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(HorizontalDirectionalBlock.FACING));
    }

    private VoxelShape getShapeForDirection(Direction dir) {
        // FACING only holds the four horizontal values, and the default branch exists only because
        // the switch must also cover UP and DOWN.
        return switch (dir) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }
}
