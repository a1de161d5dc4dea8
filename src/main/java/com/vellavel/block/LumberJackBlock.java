/*
 * Defines a horizontally facing block with no block entity that opens a LumberJackScreenHandler
 * menu when right-clicked. The menu receives a ContainerLevelAccess bound to this world and
 * position. The outline and collision shape is a half-height slab with one thin upright panel
 * whose position depends on FACING.
 */
package com.vellavel.block;

import com.mojang.serialization.MapCodec;
import com.vellavel.screen.LumberJackScreenHandler;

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

public class LumberJackBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<LumberJackBlock> CODEC = simpleCodec(LumberJackBlock::new);
    /**
     * Shared translatable title that is reused for every menu this block opens.
     */
    private static final Component TITLE = Component.translatable("container.homesteads.lumber_jack");

    public LumberJackBlock(Properties properties) {
        super(properties);
        // FACING is inherited from HorizontalDirectionalBlock, but it is still added in
        // createBlockStateDefinition below.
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
        // Set opposite to the placer's view, so a player facing east places a west-facing block.
        return this.defaultBlockState()
                .setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server builds the handler; the client gets the menu through the open-menu sync.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // A new provider and handler are created on each click, so the menu keeps no state between
        // openings beyond what the handler gets from ContainerLevelAccess.
        player.openMenu(new SimpleMenuProvider(
                (syncId, inventory, menuPlayer) -> new LumberJackScreenHandler(
                        syncId,
                        inventory,
                        ContainerLevelAccess.create(world, pos)
                ),
                TITLE
        ));
        return InteractionResult.CONSUME;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision uses the same per-direction shape, so the panel both blocks movement and can
        // be targeted.
        return getShapeForDirection(state.getValue(FACING));
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(FACING));
    }

    private static VoxelShape getShapeForDirection(Direction direction) {
        // Covers the bottom half of the block: 16x8x16 in sixteenths.
        VoxelShape base = Block.box(0, 0, 0, 16, 8, 16);

        return switch (direction) {
            // The panel is 0.1 thick, 8 wide and spans heights 7 to 15, overlapping the slab by
            // one unit; for SOUTH it runs from x 6 to 14 at z 8.9.
            case SOUTH -> Shapes.or(base,
                    Block.box(6, 7, 8.9, 14, 15, 9.0)
            );
            case NORTH -> Shapes.or(base,
                    Block.box(2, 7, 7, 10, 15, 7.1)
            );
            case EAST -> Shapes.or(base,
                    Block.box(8.9, 7, 2, 9.0, 15, 10)
            );
            case WEST -> Shapes.or(base,
                    Block.box(7, 7, 6, 7.1, 15, 14)
            );
            // Reached only for UP or DOWN, which FACING never holds.
            default -> base;
        };
    }
}
