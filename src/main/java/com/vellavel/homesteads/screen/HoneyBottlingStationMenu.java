/*
 * Menu for a honey bottling station: slot 0 takes one kind of input item, slots 1 to 3 each hold a
 * single bottle, and slots 4 to 39 show the player's 27 inventory and 9 hotbar slots. Three synced
 * integers hold elapsed time, total time and a brewing flag, which getBrewProgress and isBrewing
 * read. While the flag is set, bottle slots only give up f_42787_ and shift-clicks move nothing;
 * otherwise shift-clicks send input items to slot 0, bottles to slots 1 to 3 and station items
 * back to the player.
 */
package com.vellavel.homesteads.screen;

import com.vellavel.homesteads.init.HomesteadsModMenus;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.Level;

public class HoneyBottlingStationMenu extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerData containerData;
    private final BlockPos pos;
    private final Level level;

    // Client-side constructor
    public HoneyBottlingStationMenu(int syncId, Inventory playerInventory, BlockPos pos) {
        // Empty placeholders sized to what the full constructor reads: four container indices for
        // the slots and three data values.
        this(syncId, playerInventory, new SimpleContainer(4), new SimpleContainerData(3), pos);
    }

    // Full constructor
    public HoneyBottlingStationMenu(int syncId, Inventory playerInventory,
                                    Container inventory, ContainerData containerData, BlockPos pos) {
        super(HomesteadsModMenus.HONEY_BOTTLING_STATION.get(), syncId);
        this.inventory = inventory;
        this.containerData = containerData;
        this.pos = pos;
        this.level = playerInventory.f_35978_.m_9236_();

        // Input slot
        this.m_38897_(new Slot(inventory, 0, 79, 17) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42784_);
            }
        });

        // Bottle slots (3), one item each
        this.m_38897_(new Slot(inventory, 1, 56, 51) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42590_) && inventory.m_8020_(1).m_41619_();
            }

            @Override
            public boolean m_8010_(Player player) {
                return inventory.m_8020_(1).m_150930_(Items.f_42787_) || !isBrewing();
            }
            @Override
            public int m_6641_() {
                return 1;
            }
        });
        this.m_38897_(new Slot(inventory, 2, 79, 58) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42590_) && inventory.m_8020_(2).m_41619_();
            }

            @Override
            public boolean m_8010_(Player player) {
                return inventory.m_8020_(2).m_150930_(Items.f_42787_) || !isBrewing();
            }
            @Override
            public int m_6641_() {
                return 1;
            }
        });
        this.m_38897_(new Slot(inventory, 3, 102, 51) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42590_) && inventory.m_8020_(3).m_41619_();
            }

            @Override
            public boolean m_8010_(Player player) {
                return inventory.m_8020_(3).m_150930_(Items.f_42787_) || !isBrewing();
            }

            @Override
            public int m_6641_() {
                return 1;
            }
        });

        // Player inventory
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player hotbar
        for (int i = 0; i < 9; i++) {
            // Inventory indices 0 to 8 at y 142, menu slots 31 to 39.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }

        this.m_38884_(containerData);
    }

    /**
     * Elapsed over total from data indices 0 and 1: 50 of 200 gives 0.25; a total of 0 gives 0
     * instead of dividing by zero.
     */
    public float getBrewProgress() {
        int time = this.containerData.m_6413_(0);
        int total = this.containerData.m_6413_(1);
        return total > 0 ? (float) time / total : 0.0f;
    }

    /**
     * Only the value 1 at index 2 counts as brewing.
     */
    public boolean isBrewing() {
        return this.containerData.m_6413_(2) == 1;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        if (isBrewing()) return ItemStack.f_41583_;

        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(slotIndex);

        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();

            if (slotIndex >= 4) {
                // From player inventory to bottling station
                if (stack.m_150930_(Items.f_42784_)) {
                    if (!this.m_38903_(stack, 0, 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (stack.m_150930_(Items.f_42590_)) {
                    if (!this.m_38903_(stack, 1, 4, false)) {
                        return ItemStack.f_41583_;
                    }
                } else {
                    return ItemStack.f_41583_;
                }
            } else {
                // From bottling station to player inventory
                if (!this.m_38903_(stack, 4, this.f_38839_.size(), false)) {
                    return ItemStack.f_41583_;
                }
            }

            // An emptied source slot is set to the empty stack; otherwise m_6654_ is called on it.
            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // If the count is unchanged after the merge, empty is returned instead of the copy.
            if (stack.m_41613_() == result.m_41613_()) {
                return ItemStack.f_41583_;
            }
        }

        return result;
    }
}
