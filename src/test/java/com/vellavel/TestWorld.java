package com.vellavel;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The mod started through its entrypoints, a server level with a player standing south of the origin looking north,
 * and that player's client at the other end of the one local connection.
 */
final class TestWorld {
    /**
     * Every block is placed here, which is north of the player.
     */
    static final BlockPos POS = new BlockPos(0, 0, 0);

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(this.level);
    final LocalPlayer client = new LocalPlayer(new ClientLevel());

    TestWorld() throws Exception {
        StandInLauncher.launch();
        // x 0.5 puts the player in the middle of the origin column, two blocks south, and yaw 180
        // faces north.
        this.player.setPos(0.5, 0, 2.5);
        this.player.setYRot(180.0F);
        Minecraft minecraft = Minecraft.getInstance();
        // Minecraft is a single shared instance, so each world puts in its own players and clears
        // any screen left over from an earlier test.
        minecraft.player = this.client;
        minecraft.serverPlayer = this.player;
        minecraft.screen = null;
    }

    /** Places the block of a block item at POS, as the player, and returns the placed state. */
    BlockState place(Item blockItem) {
        ((BlockItem) blockItem).place(new BlockPlaceContext(this.level, this.player, new ItemStack(blockItem), POS));
        return this.level.getBlockState(POS);
    }

    /** Places the block and uses it with an empty hand, on the server. */
    AbstractContainerMenu open(Item blockItem) {
        this.place(blockItem);
        // The block is used by a hit on its top face.
        InteractionResult result = this.level.getBlockState(POS).useWithoutItem(this.level, this.player, new BlockHitResult(POS, Direction.UP));
        // Only CONSUME counts as a successful open. Any other result fails at once and names the
        // result.
        if (result != InteractionResult.CONSUME) {
            throw new AssertionError("using the block gave " + result);
        }
        return this.player.containerMenu;
    }

    /** Puts the stack into the slot as a player does: carrying it and left-clicking the slot. */
    void put(AbstractContainerMenu menu, int slot, ItemStack stack) {
        // Whatever the slot refuses stays on the cursor, where tests read it with getCarried.
        menu.setCarried(stack);
        menu.clicked(slot, 0, ClickType.PICKUP, this.player);
    }

    /** Takes what the slot gives to a left click with an empty cursor. */
    ItemStack take(AbstractContainerMenu menu, int slot) {
        // The cursor is cleared before and after, so each put or take starts with an empty cursor.
        menu.setCarried(ItemStack.EMPTY);
        menu.clicked(slot, 0, ClickType.PICKUP, this.player);
        ItemStack taken = menu.getCarried();
        menu.setCarried(ItemStack.EMPTY);
        return taken;
    }
}
