/*
 * Runs a honey bottling station: a four-slot block entity in which one honeycomb turns every
 * loaded glass bottle into a filled bottle after a fixed brew time. The server-side tick drives a
 * two-state cycle, starting a brew when canStartBrewing allows it and filling bottles once
 * brewTime reaches its total. Hoppers and pipes reach the slots through per-face item handlers
 * built on the WorldlyContainer methods, which decide which slots each face sees and what may
 * enter or leave. containerData carries the progress to the menu, and the save and load methods
 * persist the slots together with the brew state, so a brew in progress resumes after a reload.
 */
package com.vellavel.homesteads.blockentity;

import com.vellavel.homesteads.init.HomesteadsModBlockEntities;
import com.vellavel.homesteads.screen.HoneyBottlingStationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.Nullable;

public class HoneyBottlingStationBlockEntity extends BlockEntity implements MenuProvider, WorldlyContainer {

    // Slot 0: Honeycomb (input, 64 max)
    // Slot 1: Empty Bottle slot A (input)
    // Slot 2: Empty Bottle slot B (input)
    // Slot 3: Empty Bottle slot C (input)
    private final SimpleContainer inventory = new SimpleContainer(4);

    /**
     * Each face array maps handler slot indices to container slots: the top face sees only the
     * honeycomb slot, while the bottom and every horizontal face see the three bottle slots.
     */
    private static final int[] SLOTS_UP        = {0};
    private static final int[] SLOTS_SIDES     = {1, 2, 3};
    private static final int[] SLOTS_DOWN      = {1, 2, 3};

    private static final int MAX_HONEYCOMB = 64;

    // Per-face item handlers
    private LazyOptional<? extends IItemHandler>[] itemHandlers = createHandlers();

    // Slot-aware handler that respects max stack size per slot
    private static class StationItemHandler extends SidedInvWrapper {
        private final HoneyBottlingStationBlockEntity station;
        private final Direction face;

        StationItemHandler(HoneyBottlingStationBlockEntity station, Direction face) {
            super(station, face);
            this.station = station;
            this.face = face;
        }

        @Override
        public int getSlotLimit(int slot) {
            // The handler's slot index is a position in the face's array, not a container slot.
            // For example, on UP handler slot 0 maps to container slot 0 and gets 64, while on
            // NORTH handler slot 0 maps to container slot 1 and gets 1.
            int[] allowedSlots = station.m_7071_(face);
            // Slot 0 (honeycomb) allows 64; bottle slots allow 1
            if (slot >= 0 && slot < allowedSlots.length) {
                int actualSlot = allowedSlots[slot];
                return actualSlot == 0 ? MAX_HONEYCOMB : 1;
            }
            return 1;
        }
    }

    /**
     * The array order (UP, DOWN, NORTH) must match the indices used in getCapability. NORTH stands
     * in for every horizontal side because all of them resolve to SLOTS_SIDES.
     */
    private LazyOptional<? extends IItemHandler>[] createHandlers() {
        return new LazyOptional[]{
                LazyOptional.of(() -> new StationItemHandler(this, Direction.UP)),
                LazyOptional.of(() -> new StationItemHandler(this, Direction.DOWN)),
                LazyOptional.of(() -> new StationItemHandler(this, Direction.NORTH))
        };
    }

    /**
     * brewTime rises by one per server tick, so a brew lasts 400 tick calls.
     */
    private static final int BREW_TIME_TOTAL = 400;
    private int brewTime = 0;
    private boolean brewing = false;

    /**
     * Index 0 is progress, 1 is the constant total and 2 is the brewing flag. The setter ignores
     * index 1 because the total never changes.
     */
    protected final ContainerData containerData = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> brewTime;
                case 1 -> BREW_TIME_TOTAL;
                case 2 -> brewing ? 1 : 0;
                default -> 0;
            };
        }
        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> brewTime = value;
                case 2 -> brewing = value == 1;
                default -> {}
            }
        }
        @Override
        public int m_6499_() { return 3; }
    };

    public HoneyBottlingStationBlockEntity(BlockPos pos, BlockState state) {
        super(HomesteadsModBlockEntities.HONEY_BOTTLING_STATION.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.homesteads.honey_bottling_station");
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return new HoneyBottlingStationMenu(syncId, playerInventory, this, containerData, this.f_58858_);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, HoneyBottlingStationBlockEntity entity) {
        // The cycle runs only on the server, and the synced containerData carries its state to the
        // client.
        if (level.m_5776_()) return;

        if (entity.brewing) {
            entity.brewTime++;

            // brewTime is reset to 0 at start and incremented before this check, so completion
            // happens on the 400th tick. Bottles are checked at completion rather than at start,
            // so a bottle added mid-brew is filled too and one removed mid-brew is not.
            if (entity.brewTime >= BREW_TIME_TOTAL) {
                // Fill every glass bottle that is present in the bottle slots
                for (int i = 1; i <= 3; i++) {
                    if (entity.inventory.m_8020_(i).m_150930_(Items.f_42590_)) {
                        entity.inventory.m_6836_(i, new ItemStack(Items.f_42787_));
                    }
                }
                level.m_5594_(null, pos, SoundEvents.f_11694_, SoundSource.BLOCKS, 1.0f, 1.0f);
                entity.brewing = false;
                entity.brewTime = 0;
                entity.m_6596_();
            }
        } else if (entity.canStartBrewing()) {
            // The honeycomb is consumed when the brew starts, so removing the rest of the stack
            // afterwards does not stop the running brew.
            level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0f, 1.0f);
            // Consume 1 honeycomb per brew (fills all loaded bottles)
            entity.inventory.m_8020_(0).m_41774_(1);
            entity.brewing = true;
            entity.brewTime = 0;
            entity.m_6596_();
        }
    }

    /**
     * A brew needs the honeycomb item in slot 0 and at least one glass bottle in slots 1 to 3. A
     * slot holding a filled bottle does not count.
     */
    private boolean canStartBrewing() {
        if (brewing) return false;
        if (!inventory.m_8020_(0).m_150930_(Items.f_42784_)) return false;
        // At least one bottle loaded?
        for (int i = 1; i <= 3; i++) {
            if (inventory.m_8020_(i).m_150930_(Items.f_42590_)) return true;
        }
        return false;
    }

    public int getBrewTime() { return brewTime; }
    public int getBrewTimeTotal() { return BREW_TIME_TOTAL; }
    public boolean isBrewing() { return brewing; }

    /** Comparator signal 0-15 based on how full the station's slots are */
    public int getComparatorSignal() {
        float fullness = 0;
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                int maxSize = (i == 0) ? MAX_HONEYCOMB : 1;
                fullness += (float) stack.m_41613_() / maxSize;
            }
        }
        fullness /= inventory.m_6643_();
        return Mth.m_14143_(fullness * 14) + (fullness > 0 ? 1 : 0);
    }

    // ── WorldlyContainer ──────────────────────────────────────────────────────

    public int[] m_7071_(Direction side) {
        if (side == Direction.UP)   return SLOTS_UP;
        if (side == Direction.DOWN) return SLOTS_DOWN;
        return SLOTS_SIDES;
    }

    /**
     * Slot 0 compares only the current count against 64, not the count plus the incoming stack. A
     * bottle slot accepts a glass bottle only when it is empty, which together with the handler
     * limit of 1 keeps one bottle per slot.
     */
    public boolean m_7013_(int slot, ItemStack stack) {
        if (slot == 0) {
            ItemStack current = inventory.m_8020_(0);
            return stack.m_150930_(Items.f_42784_) && current.m_41613_() < MAX_HONEYCOMB;
        }
        if (slot >= 1 && slot <= 3) {
            return stack.m_150930_(Items.f_42590_) && inventory.m_8020_(slot).m_41619_();
        }
        return false;
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction side) {
        return m_7013_(slot, stack);
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        return slot >= 1 && slot <= 3 && stack.m_150930_(Items.f_42787_);
    }

    // ── Capabilities ──────────────────────────────────────────────────────────

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // All horizontal faces share the handler at index 2. A null side and every other
        // capability go to the superclass.
        if (!this.m_58901_() && side != null && cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == Direction.UP)   return itemHandlers[0].cast();
            if (side == Direction.DOWN) return itemHandlers[1].cast();
            return itemHandlers[2].cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Invalidating the handlers tells neighbours that cached them to drop the reference.
        super.invalidateCaps();
        for (LazyOptional<? extends IItemHandler> h : itemHandlers) h.invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // New LazyOptionals are built because the invalidated ones stay invalid.
        this.itemHandlers = createHandlers();
    }

    // ── Container interface ───────────────────────────────────────────────────

    @Override public int m_6643_() { return inventory.m_6643_(); }
    @Override public boolean m_7983_() { return inventory.m_7983_(); }
    @Override public ItemStack m_8020_(int slot) { return inventory.m_8020_(slot); }
    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = inventory.m_7407_(slot, amount);
        m_6596_();
        return result;
    }
    @Override public ItemStack m_8016_(int slot) { return inventory.m_8016_(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) {
        inventory.m_6836_(slot, stack);
        m_6596_();
    }
    @Override public boolean m_6542_(Player player) {
        // The distance is measured from the centre of the block, offset by 0.5 on each axis.
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5,
                this.f_58858_.m_123342_() + 0.5,
                this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }
    @Override public void m_6211_() { inventory.m_6211_(); }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Only non-empty slots are written, under the keys Slot0 to Slot3. BrewTime and Brewing
        // are saved so that a running brew continues after reload.
        super.m_183515_(tag);
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                stack.m_41739_(itemTag);
                tag.m_128365_("Slot" + i, itemTag);
            }
        }
        tag.m_128405_("BrewTime", brewTime);
        tag.m_128379_("Brewing", brewing);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A slot whose key is missing is set to the empty stack, so stale contents from before the
        // load do not survive it.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (tag.m_128441_("Slot" + i)) {
                CompoundTag itemTag = tag.m_128469_("Slot" + i);
                inventory.m_6836_(i, ItemStack.m_41712_(itemTag));
            } else {
                inventory.m_6836_(i, ItemStack.f_41583_);
            }
        }
        brewTime = tag.m_128451_("BrewTime");
        brewing  = tag.m_128471_("Brewing");
    }
}
