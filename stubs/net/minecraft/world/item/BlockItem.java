// Stand-in for net.minecraft.world.item.BlockItem (Minecraft 26.1): the item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return this.block;
    }

    /** Places the block in the state the block chooses for this placement, and uses up one item. */
    public InteractionResult place(BlockPlaceContext context) {
        // Skips Minecraft's placement checks and sound; shrinks even in creative.
        BlockState state = this.block.getStateForPlacement(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
