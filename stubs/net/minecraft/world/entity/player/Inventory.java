// Stand-in for net.minecraft.world.entity.player.Inventory (Minecraft 26.1): the player's 36 slots (0-8 the hotbar).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player player;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    /**
     * Adds the stack, first onto stacks of the same item, then into empty slots; what does not fit stays in the
     * stack. True when all of it went in.
     */
    public boolean add(ItemStack stack) {
        // An empty stack makes this return true; Minecraft's Inventory.add returns false for it.
        for (int slot = 0; slot < this.getContainerSize() && !stack.isEmpty(); slot++) {
            ItemStack existing = this.getItem(slot);
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
                int moved = Math.min(stack.getCount(), this.getMaxStackSize(existing) - existing.getCount());
                if (moved > 0) {
                    existing.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        for (int slot = 0; slot < this.getContainerSize() && !stack.isEmpty(); slot++) {
            if (this.getItem(slot).isEmpty()) {
                this.setItem(slot, stack.split(Math.min(stack.getCount(), this.getMaxStackSize(stack))));
            }
        }
        return stack.isEmpty();
    }

    /** How many of the item the inventory holds in all. */
    public int countItem(Item item) {
        int count = 0;
        for (int slot = 0; slot < this.getContainerSize(); slot++) {
            if (this.getItem(slot).is(item)) {
                count += this.getItem(slot).getCount();
            }
        }
        return count;
    }
}
