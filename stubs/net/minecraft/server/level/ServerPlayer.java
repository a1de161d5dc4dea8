// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft 26.1): the server's player. Where this player is the
// server end of the one local connection (Minecraft.serverPlayer), opening a menu opens its screen on the client and
// menu changes reach the client's menu of the same container id, as the game's packets would carry them.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class ServerPlayer extends Player {
    private int containerCounter;
    private final ContainerSynchronizer containerSynchronizer = new ContainerSynchronizer() {
        @Override
        public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
            AbstractContainerMenu remote = ServerPlayer.this.remoteMenu(menu);
            if (remote != null) {
                remote.setItem(slot, stack.copy());
            }
        }

        @Override
        public void sendDataChange(AbstractContainerMenu menu, int id, int value) {
            AbstractContainerMenu remote = ServerPlayer.this.remoteMenu(menu);
            if (remote != null) {
                remote.setData(id, value);
            }
        }
    };

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    private @Nullable AbstractContainerMenu remoteMenu(AbstractContainerMenu menu) {
        Minecraft client = Minecraft.getInstance();
        if (client.serverPlayer != this || client.player == null || client.player.containerMenu == null) {
            return null;
        }
        return client.player.containerMenu.containerId == menu.containerId ? client.player.containerMenu : null;
    }

    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        // Null means no menu here; the game's player always holds its inventory menu and closes
        // only other menus.
        if (this.containerMenu != null) {
            this.closeContainer();
        }
        this.containerCounter = this.containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(this.containerCounter, this.getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        Minecraft client = Minecraft.getInstance();
        if (client.serverPlayer == this && client.player != null) {
            MenuScreens.create(menu.getType(), client, menu.containerId, provider.getDisplayName());
        }
        this.containerMenu = menu;
        menu.setSynchronizer(this.containerSynchronizer);
        return OptionalInt.of(this.containerCounter);
    }

    /** The part of the player's tick that sends the open menu's changes. */
    public void tick() {
        // Unlike the game, nothing here checks stillValid or closes a menu the player can no
        // longer use.
        if (this.containerMenu != null) {
            this.containerMenu.broadcastChanges();
        }
    }
}
