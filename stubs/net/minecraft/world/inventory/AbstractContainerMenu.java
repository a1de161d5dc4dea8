// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (Minecraft 26.1): slots, data slots, the carried
// stack, player clicks (pick up / place and shift-click) and sending changes to the client, as the game does them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final NonNullList<ItemStack> lastSlots = NonNullList.create();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final @Nullable MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;
    private @Nullable ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (this.menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.menuType;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = this.slots.size();
        this.slots.add(slot);
        this.lastSlots.add(ItemStack.EMPTY);
        return slot;
    }

    protected DataSlot addDataSlot(DataSlot slot) {
        this.dataSlots.add(slot);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) {
            this.addDataSlot(DataSlot.forContainer(data, i));
        }
    }

    public Slot getSlot(int index) {
        return this.slots.get(index);
    }

    public ItemStack getCarried() {
        return this.carried;
    }

    public void setCarried(ItemStack carried) {
        this.carried = carried;
    }

    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < this.slots.size(); i++) {
            this.lastSlots.set(i, this.slots.get(i).getItem().copy());
            synchronizer.sendSlotChange(this, i, this.lastSlots.get(i));
        }
        for (int i = 0; i < this.dataSlots.size(); i++) {
            this.dataSlots.get(i).checkAndClearUpdateFlag();
            synchronizer.sendDataChange(this, i, this.dataSlots.get(i).get());
        }
    }

    /** Sends every slot and data value that changed since the last call. */
    public void broadcastChanges() {
        // Sends only slots and data values; Minecraft's menu also sends the carried stack when it
        // changes.
        for (int i = 0; i < this.slots.size(); i++) {
            ItemStack current = this.slots.get(i).getItem();
            if (!ItemStack.matches(this.lastSlots.get(i), current)) {
                this.lastSlots.set(i, current.copy());
                if (this.synchronizer != null) {
                    this.synchronizer.sendSlotChange(this, i, current);
                }
            }
        }
        for (int i = 0; i < this.dataSlots.size(); i++) {
            DataSlot dataSlot = this.dataSlots.get(i);
            if (dataSlot.checkAndClearUpdateFlag() && this.synchronizer != null) {
                this.synchronizer.sendDataChange(this, i, dataSlot.get());
            }
        }
    }

    /** A slot's content as the server sent it. */
    public void setItem(int slot, ItemStack stack) {
        this.getSlot(slot).set(stack);
    }

    /** A data value as the server sent it. */
    public void setData(int id, int value) {
        this.dataSlots.get(id).set(value);
    }

    public void slotsChanged(Container container) {
        this.broadcastChanges();
    }

    /**
     * Puts the carried stack into the inventory on either side and then clears it, whatever part
     * did not fit included; Minecraft's menu does this only for a server player and drops what the
     * inventory cannot take.
     */
    public void removed(Player player) {
        if (!this.carried.isEmpty()) {
            player.addItem(this.carried);
            this.carried = ItemStack.EMPTY;
        }
    }

    public abstract boolean stillValid(Player player);

    public abstract ItemStack quickMoveStack(Player player, int index);

    /** A click on a slot: button 0 is the left button, 1 the right. */
    public void clicked(int slotIndex, int button, ClickType clickType, Player player) {
        // The index is read straight from the slot list; Minecraft's menu treats -999 as a click
        // outside the window that throws the carried stack out, and knows more click kinds than
        // pick-up and shift-click.
        Slot slot = this.slots.get(slotIndex);
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.mayPickup(player)) {
                return;
            }
            ItemStack moved = this.quickMoveStack(player, slotIndex);
            while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) {
                moved = this.quickMoveStack(player, slotIndex);
            }
            return;
        }
        ItemStack slotStack = slot.getItem();
        ItemStack carried = this.getCarried();
        if (slotStack.isEmpty()) {
            if (!carried.isEmpty()) {
                this.setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
            }
        } else if (slot.mayPickup(player)) {
            if (carried.isEmpty()) {
                int count = button == 0 ? slotStack.getCount() : (slotStack.getCount() + 1) / 2;
                Optional<ItemStack> taken = slot.tryRemove(count, Integer.MAX_VALUE, player);
                taken.ifPresent(stack -> {
                    this.setCarried(stack);
                    slot.onTake(player, stack);
                });
            } else if (slot.mayPlace(carried)) {
                if (ItemStack.isSameItemSameComponents(slotStack, carried)) {
                    this.setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
                } else if (carried.getCount() <= slot.getMaxStackSize(carried)) {
                    this.setCarried(slotStack);
                    slot.set(carried);
                }
            } else if (ItemStack.isSameItemSameComponents(slotStack, carried)) {
                Optional<ItemStack> taken = slot.tryRemove(slotStack.getCount(), carried.getMaxStackSize() - carried.getCount(), player);
                taken.ifPresent(stack -> {
                    carried.grow(stack.getCount());
                    slot.onTake(player, stack);
                });
            }
        }
        slot.setChanged();
    }

    protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        int i = reverse ? endIndex - 1 : startIndex;
        if (stack.isStackable()) {
            while (!stack.isEmpty() && (reverse ? i >= startIndex : i < endIndex)) {
                Slot slot = this.slots.get(i);
                ItemStack current = slot.getItem();
                if (!current.isEmpty() && ItemStack.isSameItemSameComponents(stack, current)) {
                    int total = current.getCount() + stack.getCount();
                    int max = slot.getMaxStackSize(current);
                    if (total <= max) {
                        stack.setCount(0);
                        current.setCount(total);
                        slot.setChanged();
                        moved = true;
                    } else if (current.getCount() < max) {
                        stack.shrink(max - current.getCount());
                        current.setCount(max);
                        slot.setChanged();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.isEmpty()) {
            i = reverse ? endIndex - 1 : startIndex;
            while (reverse ? i >= startIndex : i < endIndex) {
                Slot slot = this.slots.get(i);
                if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
                    slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                    slot.setChanged();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
