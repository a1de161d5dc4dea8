/*
 * Defines a horizontally facing workbench block with no block entity. Right-clicking it on the
 * server opens a ProspectorScreenHandler, which is given a ContainerLevelAccess for the clicked
 * position. Its outline and collision shape is a half-height slab topped by a frame of two posts
 * and a crossbar running across the block, and the frame's plane and offset follow FACING.
 */
package com.vellavel.block;

import com.mojang.serialization.MapCodec;
import com.vellavel.screen.ProspectorScreenHandler;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ProspectorBenchBlock extends HorizontalDirectionalBlock {
    /**
     * simpleCodec ties serialization to the one-argument Properties constructor below.
     */
    public static final MapCodec<ProspectorBenchBlock> CODEC = simpleCodec(ProspectorBenchBlock::new);

    public ProspectorBenchBlock(Properties properties) {
        super(properties);
        // Setting NORTH here guarantees FACING has a value before any placement logic runs.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Uses the opposite of the placer's horizontal direction, so a player looking south places
        // a north-facing bench.
        return this.defaultBlockState()
                .setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Returning SUCCESS on the client without opening anything leaves menu creation to the
        // server, which syncs it.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The title component and handler are built fresh on each use; ContainerLevelAccess lets
        // the handler act on this world and position later.
        player.openMenu(new SimpleMenuProvider(
                (syncId, inventory, menuPlayer) -> new ProspectorScreenHandler(
                        syncId,
                        inventory,
                        ContainerLevelAccess.create(world, pos)
                ),
                Component.translatable("container.homesteads.prospector")
        ));
        return InteractionResult.CONSUME;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Outline and collision both come from getShapeForDirection, so the two can never differ.
        return getShapeForDirection(state.getValue(FACING));
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(FACING));
    }

    private static VoxelShape getShapeForDirection(Direction direction) {
        // Bottom half of the cube, 16x8x16 in sixteenths, shared by all directions.
        VoxelShape base = Block.box(0, 0, 0, 16, 8, 16);

        return switch (direction) {
            // The frame sits in a 1-thick slice at z 8 to 9: posts 1x6x1 at both x edges from
            // height 8 to 14, joined by a full-width bar at 14 to 15.
            case SOUTH -> Shapes.or(base,
                    Block.box(15, 8, 8, 16, 14, 9),
                    Block.box(0, 8, 8, 1, 14, 9),
                    Block.box(0, 14, 8, 16, 15, 9)
            );
            // Same frame in the slice at z 7 to 8, one unit toward the north of the SOUTH variant.
            case NORTH -> Shapes.or(base,
                    Block.box(0, 8, 7, 1, 14, 8),
                    Block.box(15, 8, 7, 16, 14, 8),
                    Block.box(0, 14, 7, 16, 15, 8)
            );
            // For east and west the frame turns to run along z, in the x slice at 8 to 9 here and
            // 7 to 8 for WEST.
            case EAST -> Shapes.or(base,
                    Block.box(8, 8, 0, 9, 14, 1),
                    Block.box(8, 8, 15, 9, 14, 16),
                    Block.box(8, 14, 0, 9, 15, 16)
            );
            case WEST -> Shapes.or(base,
                    Block.box(7, 8, 15, 8, 14, 16),
                    Block.box(7, 8, 0, 8, 14, 1),
                    Block.box(7, 14, 0, 8, 15, 16)
            );
            // Only UP or DOWN reach this branch, and FACING never takes either value.
            default -> base;
        };
    }
}
