// Stand-in for net.minecraft.world.item.context.BlockPlaceContext (Minecraft 26.1): a player placing an item at a position.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final ItemStack itemInHand;
    private final BlockPos clickedPos;

    public BlockPlaceContext(Level level, Player player, ItemStack itemInHand, BlockPos clickedPos) {
        this.level = level;
        this.player = player;
        this.itemInHand = itemInHand;
        this.clickedPos = clickedPos;
    }

    public Level getLevel() {
        return this.level;
    }

    public ItemStack getItemInHand() {
        return this.itemInHand;
    }

    public BlockPos getClickedPos() {
        return this.clickedPos;
    }

    /** The horizontal direction the placing player looks in. */
    public Direction getHorizontalDirection() {
        // A null player throws here, unlike the game's context, which gives north when there is no
        // player.
        return this.player.getDirection();
    }
}
