// Stand-in for net.minecraft.world.inventory.Slot (Minecraft 26.1): one container slot in a menu, at a screen position.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public void onTake(Player player, ItemStack stack) {
        this.setChanged();
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public boolean mayPickup(Player player) {
        return true;
    }

    public boolean allowModification(Player player) {
        return this.mayPickup(player) && this.mayPlace(this.getItem());
    }

    public ItemStack getItem() {
        return this.container.getItem(this.slot);
    }

    public boolean hasItem() {
        return !this.getItem().isEmpty();
    }

    public void set(ItemStack stack) {
        this.container.setItem(this.slot, stack);
        this.setChanged();
    }

    public void setChanged() {
        this.container.setChanged();
    }

    public int getMaxStackSize() {
        return this.container.getMaxStackSize();
    }

    public int getMaxStackSize(ItemStack stack) {
        return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
    }

    public ItemStack remove(int amount) {
        return this.container.removeItem(this.slot, amount);
    }

    /** Takes up to count items, where the player may; empty when nothing was taken. */
    public Optional<ItemStack> tryRemove(int count, int limit, Player player) {
        if (!this.mayPickup(player)) {
            return Optional.empty();
        }
        if (!this.allowModification(player) && limit < this.getItem().getCount()) {
            return Optional.empty();
        }
        ItemStack removed = this.remove(Math.min(count, limit));
        if (removed.isEmpty()) {
            return Optional.empty();
        }
        if (this.getItem().isEmpty()) {
            this.set(ItemStack.EMPTY);
        }
        return Optional.of(removed);
    }

    /** Puts up to increment items of the stack in, where they may go; returns what is left of it. */
    public ItemStack safeInsert(ItemStack stack, int increment) {
        if (!stack.isEmpty() && this.mayPlace(stack)) {
            ItemStack current = this.getItem();
            int moved = Math.min(Math.min(increment, stack.getCount()), this.getMaxStackSize(stack) - current.getCount());
            if (moved <= 0) {
                return stack;
            }
            if (current.isEmpty()) {
                this.set(stack.split(moved));
            } else if (ItemStack.isSameItemSameComponents(current, stack)) {
                stack.shrink(moved);
                current.grow(moved);
                this.set(current);
            }
        }
        return stack;
    }
}
