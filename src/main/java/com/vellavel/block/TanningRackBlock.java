package com.vellavel.block;

import com.mojang.serialization.MapCodec;
import com.vellavel.screen.TanningRackScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A tanning rack block. Using it opens the TanningRackScreenHandler menu.
 *
 * States: facing
 */
public class TanningRackBlock extends HorizontalDirectionalBlock {

    /**
     * simpleCodec rebuilds the block from its Properties alone, so the constructor must keep
     * taking exactly one Properties argument.
     */
    public static final MapCodec<TanningRackBlock> CODEC = simpleCodec(TanningRackBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public TanningRackBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North is only the registered default. Placement always overwrites it from the player's
        // direction.
        this.registerDefaultState(this.stateDefinition.any()
            .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The rack faces back toward the player who places it. A player looking north places a
        // rack whose FACING is south.
        return this.defaultBlockState()
            .setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos,
                                                Player player, BlockHitResult hit) {
        // The client only reports success. The menu is opened on the server, which syncs it to the
        // client.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // ContainerLevelAccess carries this world and position into the handler, so the menu stays
        // tied to this rack's block.
        player.openMenu(new SimpleMenuProvider(
            (syncId, inventory, p) -> new TanningRackScreenHandler(syncId, inventory, ContainerLevelAccess.create(world, pos)),
            Component.translatable("container.homesteads.tanning_rack")
        ));
        return InteractionResult.CONSUME;
    }

    // OUTLINE shape
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos,
                                   CollisionContext context) {
        // The outline uses the same per-facing geometry as the collision shape, so what the player
        // targets matches what blocks movement.
        Direction facing = state.getValue(FACING);
        return getShapeForDirection(facing);
    }

    // COLLISION shape
    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos,
                                            CollisionContext context) {
        // Collision shares getShapeForDirection with the outline. Changing that helper changes
        // both.
        Direction facing = state.getValue(FACING);
        return getShapeForDirection(facing);
    }

    /**
     * Coordinates are in pixels from 0 to 16. Opposite facings mirror each other across the block
     * centre. South posts span z 9 to 11 (centre 10), and north posts span z 5 to 7 (centre 6 = 16
     * - 10).
     */
    private VoxelShape getShapeForDirection(Direction dir) {
        // Post positions at ±6px from center on the horizontal axis, 2px wide each
        // Bar height centered at y=9
        return switch (dir) {
            case SOUTH -> // Bar runs along X-axis
                Shapes.or(
                    Block.box(3, 4, 9.9, 13, 14, 10),      // Bar: 10px wide, centered Y=9 (4+14)/2=9 ✓
                    Block.box(13, 0, 9, 15, 14, 11),       // Right post: center x=14, center z=10 ✓
                    Block.box(1, 0, 9, 3, 14, 11),         // Left post: center x=2, center z=10 ✓
                    Block.box(0, 14, 9, 16, 16, 11)        // Top cap: centered
                );
            case NORTH -> // Bar runs along X-axis
                Shapes.or(
                    Block.box(3, 4, 6, 13, 14, 6.1),       // Bar: 10px wide, centered Y=9 (4+14)/2=9 ✓
                    Block.box(1, 0, 5, 3, 14, 7),           // Right post (from south): center x=2, center z=6 ✓
                    Block.box(13, 0, 5, 15, 14, 7),         // Left post (from south): center x=14, center z=6 ✓
                    Block.box(0, 14, 5, 16, 16, 7)          // Top cap: centered
                );
            case EAST -> // Bar runs along Z-axis
                Shapes.or(
                    Block.box(9.9, 4, 3, 10, 14, 13),      // Bar: 10px wide, centered Y=9 ✓
                    Block.box(9, 0, 1, 11, 14, 3),          // South post: center x=10, center z=2 ✓
                    Block.box(9, 0, 13, 11, 14, 15),        // North post: center x=10, center z=14 ✓
                    Block.box(9, 14, 0, 11, 16, 16)         // Top cap: centered
                );
            case WEST -> // Bar runs along Z-axis
                Shapes.or(
                    Block.box(6, 4, 3, 6.1, 14, 13),       // Bar: 10px wide, centered Y=9 ✓
                    Block.box(5, 0, 13, 7, 14, 15),         // North post (from east): center x=6, center z=14 ✓
                    Block.box(5, 0, 1, 7, 14, 3),           // South post (from east): center x=6, center z=2 ✓
                    Block.box(5, 14, 0, 7, 16, 16)          // Top cap: centered
                );
            // FACING here only holds horizontal values, but Direction also has UP and DOWN. This
            // arm keeps the switch exhaustive and falls back to a full cube.
            default -> Shapes.block();
        };
    }
}
