// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (Minecraft 26.1): a menu's screen,
// centred in the window; it draws the slots' items and turns a click on a slot into a click on the menu, on the
// client and, over the one local connection, on the server.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final int imageWidth;
    protected final int imageHeight;
    protected int titleLabelX;
    protected int titleLabelY;
    protected int inventoryLabelX;
    protected int inventoryLabelY;
    protected int leftPos;
    protected int topPos;
    protected final T menu;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
        super(title);
        this.menu = menu;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public T getMenu() {
        return this.menu;
    }

    @Override
    protected void init() {
        this.leftPos = (this.width - this.imageWidth) / 2;
        this.topPos = (this.height - this.imageHeight) / 2;
    }

    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (Slot slot : this.menu.slots) {
            if (slot.hasItem()) {
                graphics.item(slot.getItem(), this.leftPos + slot.x, this.topPos + slot.y);
            }
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (Slot slot : this.menu.slots) {
            // The hit box here is exactly 16 by 16: a slot at x 8 in a screen with leftPos 100
            // takes clicks from 108 up to 123, while the game's test adds a pixel on each side.
            if (event.x() >= this.leftPos + slot.x && event.x() < this.leftPos + slot.x + 16
                    && event.y() >= this.topPos + slot.y && event.y() < this.topPos + slot.y + 16) {
                // Every click here is a plain pickup; the game also handles shift-click moves,
                // number keys and drags.
                this.menu.clicked(slot.index, event.button(), ClickType.PICKUP, this.minecraft.player);
                if (this.minecraft.serverPlayer != null && this.minecraft.serverPlayer.containerMenu != null
                        && this.minecraft.serverPlayer.containerMenu.containerId == this.menu.containerId) {
                    this.minecraft.serverPlayer.containerMenu.clicked(slot.index, event.button(), ClickType.PICKUP, this.minecraft.serverPlayer);
                    this.minecraft.serverPlayer.containerMenu.broadcastChanges();
                }
                return true;
            }
        }
        return false;
    }
}
