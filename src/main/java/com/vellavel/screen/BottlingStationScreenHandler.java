package com.vellavel.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BottlingStationScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    /**
     * Index 0 is elapsed time, 1 the total time, and 2 the brewing flag, where 1 means brewing.
     */
    private final ContainerData containerData;

    /**
     * Client convenience constructor.
     */
    public BottlingStationScreenHandler(int syncId, Inventory playerInventory) {
        // Builds a four-slot container and three data values to match the slot and data layout
        // used by the full constructor.
        this(syncId, playerInventory, new SimpleContainer(4), new SimpleContainerData(3));
    }

    public BottlingStationScreenHandler(int syncId, Inventory playerInventory,
                                        Container inventory, ContainerData containerData) {
        super(ModScreenHandlers.BOTTLING_STATION_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.containerData = containerData;

        // Slot 0: Honeycomb input (top center)
        this.addSlot(new Slot(inventory, 0, 79, 17) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.HONEYCOMB);
            }
        });

        // Slots 1-3: Empty bottle inputs (left-center-right, row 2)
        // Each slot holds a single glass bottle.
        this.addSlot(new Slot(inventory, 1, 56, 51) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // The extra empty check refuses a second bottle even when one is already present.
                return stack.is(Items.GLASS_BOTTLE) && inventory.getItem(1).isEmpty();
            }
            @Override
            public int getMaxStackSize() {
                // One bottle per slot, whatever the stack size being placed.
                return 1;
            }
            @Override
            public boolean mayPickup(Player player) {
                // Allow pickup of honey products anytime
                if (inventory.getItem(1).is(Items.HONEY_BOTTLE)) return true;
                // Prevent removing raw bottles mid-brew
                return !isBrewing();
            }
        });
        this.addSlot(new Slot(inventory, 2, 79, 58) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.GLASS_BOTTLE) && inventory.getItem(2).isEmpty();
            }
            @Override
            public int getMaxStackSize() {
                return 1;
            }
            @Override
            public boolean mayPickup(Player player) {
                // Same rule as slot 1: finished honey bottles can always be taken, raw ones only
                // while not brewing.
                if (inventory.getItem(2).is(Items.HONEY_BOTTLE)) return true;
                return !isBrewing();
            }
        });
        this.addSlot(new Slot(inventory, 3, 102, 51) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.GLASS_BOTTLE) && inventory.getItem(3).isEmpty();
            }
            @Override
            public int getMaxStackSize() {
                return 1;
            }
            @Override
            public boolean mayPickup(Player player) {
                // Same rule for slot 3.
                if (inventory.getItem(3).is(Items.HONEY_BOTTLE)) return true;
                return !isBrewing();
            }
        });

        // Player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player slots land at menu indices 4–30, with the hotbar following at 31–39.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

        // Registers all three data values so they sync to the client.
        this.addDataSlots(containerData);
    }

    /**
     * Get brew progress as a fraction (0.0 to 1.0).
     */
    public float getBrewProgress() {
        int time = containerData.get(0);
        int total = containerData.get(1);
        // For example, 50 of 200 gives 0.25; a total of 0 returns 0 instead of dividing by zero.
        return total > 0 ? (float) time / total : 0.0f;
    }

    /**
     * Whether the station is currently brewing.
     */
    public boolean isBrewing() {
        // Only the exact value 1 counts as brewing.
        return containerData.get(2) == 1;
    }

    @Override
    public boolean stillValid(Player player) {
        // Validity is delegated to the container passed in at construction.
        return this.inventory.stillValid(player);
    }

    // Shift-click routes honeycomb to slot 0 and glass bottles to slots 1-3;
    // other items from the player inventory stay where they are.
    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        ItemStack result = ItemStack.EMPTY;
        Slot slot = this.slots.get(slotIndex);

        if (slot != null && slot.hasItem()) {
            ItemStack stack = slot.getItem();
            result = stack.copy();

            if (slotIndex >= 4) {
                // Player inventory (slots 4-39) → bottling station
                if (stack.is(Items.HONEYCOMB)) {
                    // moveItemStackTo applies the slot's mayPlace check, so honeycomb only ever
                    // lands in slot 0.
                    if (!this.moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
                } else if (stack.is(Items.GLASS_BOTTLE)) {
                    // Bottles spread across slots 1–3 subject to each slot's one-item limit and
                    // empty-slot check.
                    if (!this.moveItemStackTo(stack, 1, 4, false)) return ItemStack.EMPTY;
                } else {
                    // Any other item is not moved, and EMPTY reports that.
                    return ItemStack.EMPTY;
                }
            } else {
                // Station slots (0-3) → player inventory
                if (!this.moveItemStackTo(stack, 4, this.slots.size(), false)) return ItemStack.EMPTY;
            }

            if (stack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // An unchanged count means nothing moved, so EMPTY is returned.
            if (stack.getCount() == result.getCount()) {
                return ItemStack.EMPTY;
            }
        }

        return result;
    }
}
