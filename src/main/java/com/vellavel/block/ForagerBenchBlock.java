/*
 * Defines a workbench block that faces one of four horizontal directions and opens the forager
 * menu when used with an empty hand. Placement sets the facing opposite to where the placer looks.
 * On the server, using the block builds a ForagerScreenHandler tied to the block's level and
 * position; the client only reports success. The outline and collision shapes both come from one
 * helper, which returns a full cube for every facing.
 */
package com.vellavel.block;

import com.mojang.serialization.MapCodec;
import com.vellavel.screen.ForagerScreenHandler;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ForagerBenchBlock extends HorizontalDirectionalBlock {
    /**
     * Codec built from the constructor that takes only properties; codec() returns it so the game
     * can serialize this block type.
     */
    public static final MapCodec<ForagerBenchBlock> CODEC =
            ForagerBenchBlock.simpleCodec(ForagerBenchBlock::new);

    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public ForagerBenchBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Facing defaults to NORTH until placement sets it.
        registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The facing property must be registered here for the constructor and placement to set it,
        // since setValue rejects a property the state does not declare.
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // For example, a player looking north places a bench that faces south, toward them.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client returns SUCCESS without opening anything, and the server opens the menu.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // ContainerLevelAccess ties the handler to this world and position, and the title is given
        // as a translation key.
        player.openMenu(new SimpleMenuProvider(
                (syncId, inventory, menuPlayer) -> new ForagerScreenHandler(
                        syncId,
                        inventory,
                        ContainerLevelAccess.create(world, pos)
                ),
                Component.translatable("container.homesteads.forager")
        ));
        return InteractionResult.CONSUME;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos,
            CollisionContext context) {
        Direction direction = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        return getShapeForDirection(direction);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos,
            CollisionContext context) {
        Direction direction = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        return getShapeForDirection(direction);
    }

    /**
     * The direction is not used, so every facing gets the same 0 to 16 full cube, in pixel units.
     */
    private VoxelShape getShapeForDirection(Direction direction) {
        return box(0, 0, 0, 16, 16, 16);
    }
}
