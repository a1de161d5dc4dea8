/*
 * Runs a block that turns glass bottles into honey bottles by using up honeycomb, with four slots
 * shared by menus and hoppers. The static tick method drives a two-state cycle. While idle, it
 * starts a brew once slot 0 holds honeycomb and any bottle slot holds a glass bottle, taking one
 * honeycomb. While brewing, it counts up to 400 ticks and then converts every glass bottle in
 * slots 1–3. The brewTime and brewing fields are shown to the menu through containerData and are
 * saved and loaded with the items.
 */
package com.vellavel.block.entity;

import com.vellavel.screen.BottlingStationScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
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
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BottlingStationBlockEntity extends BlockEntity implements MenuProvider, WorldlyContainer {

    /**
     * Slot 0 holds honeycomb; slots 1–3 each hold one bottle, glass before a brew and honey after
     * it.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(4, ItemStack.EMPTY);

    // Top face: honeycomb input slot
    private static final int[] SLOTS_UP = {0};
    // Side faces: bottle slots
    private static final int[] SLOTS_SIDES = {1, 2, 3};
    // Bottom face: bottle slots
    private static final int[] SLOTS_DOWN = {1, 2, 3};

    private static final int MAX_HONEYCOMB = 64;
    /**
     * A brew lasts 400 server ticks, which is 20 seconds at the normal 20 ticks per second.
     */
    private static final int BREW_TIME_TOTAL = 400;
    private int brewTime = 0;
    private boolean brewing = false;

    // Reference to the server side counter, 0 is current progress, 1 is total time, 2 is active status
    // Needed to show progress on the display
    protected final ContainerData containerData = new ContainerData() {
        @Override
        public int get(int index) {
            // Index 1 is a constant, so the menu can show brewTime out of the total without
            // keeping its own copy.
            return switch (index) {
                case 0 -> brewTime;
                case 1 -> BREW_TIME_TOTAL;
                case 2 -> brewing ? 1 : 0;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Index 1 has no case because the total is fixed, so writes to it and to unknown
            // indices are dropped.
            switch (index) {
                case 0: brewTime = value; break;
                case 2: brewing = value == 1; break;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public BottlingStationBlockEntity(BlockPos pos, BlockState state) {
        // ModBlockEntities.register must have run before this, or the type passed here is still
        // null.
        super(ModBlockEntities.BOTTLING_STATION, pos, state);
    }

    // --- Container implementation ---

    @Override
    public int getContainerSize() {
        return inventory.size();
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : inventory) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return inventory.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return ContainerHelper.removeItem(inventory, slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(inventory, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // The stack is stored first and then trimmed in place, so an oversized stack given here
        // ends at 64 for honeycomb or 1 for anything else.
        inventory.set(slot, stack);
        if (stack.getCount() > this.getMaxStackSize(stack)) {
            stack.setCount(this.getMaxStackSize(stack));
        }
        setChanged();
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        if (stack.is(Items.HONEYCOMB)){
            return MAX_HONEYCOMB;
        } else return 1;
    }

    // --- WorldlyContainer (hopper/pipe support) ---

    @Override
    public int[] getSlotsForFace(Direction side) {
        // Top exposes the honeycomb slot; bottom and sides expose the bottle slots
        if (side == Direction.UP) {
            return SLOTS_UP;
        }
        if (side == Direction.DOWN) {
            return SLOTS_DOWN;
        }
        return SLOTS_SIDES;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        if (slot == 0) {
            // Only honeycomb enters slot 0, and only while it holds fewer than 64.
            return stack.is(Items.HONEYCOMB) && inventory.get(0).getCount() < MAX_HONEYCOMB;
        }
        if (slot >= 1 && slot <= 3) {
            // A bottle slot takes a glass bottle only when it is empty, so honey bottles waiting
            // there block refills until they are taken out.
            return stack.is(Items.GLASS_BOTTLE) && inventory.get(slot).isEmpty();
        }
        return false;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
        // Side is ignored here because getSlotsForFace already limits which slots each face
        // offers.
        return canPlaceItem(slot, stack);
    }

    /**
     * Empty glass bottles and honeycomb therefore stay in place for hoppers and pipes.
     */
    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        // Honey bottles only leave via output slots, never slot 0
        return slot >= 1 && slot <= 3 && stack.is(Items.HONEY_BOTTLE);
    }

    // Drop items when block is broken
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        if (level != null) {
            // Items are dropped before super runs, while this entity still holds them.
            Containers.dropContents(level, pos, this);
        }
        super.preRemoveSideEffects(pos, state);
    }

    // Comparator signal
    public int getComparatorSignal() {
        // Signal reflects how full the slots are
        // Higher signal = fuller
        float fullness = 0f;
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack stack = inventory.get(i);
            if (!stack.isEmpty()) {
                // Slot 0 counts against the honeycomb limit, bottle slots against 1
                int maxForSlot = (i == 0) ? MAX_HONEYCOMB : 1;
                // Each slot adds between 0 and 1, so an overfull slot cannot raise the signal past
                // a full one.
                fullness += Math.min(1f, (float) stack.getCount() / maxForSlot);
            }
        }
        fullness /= inventory.size();
        // Empty gives 0, full gives 15, and any content gives at least 1; for example, 32
        // honeycomb and one bottle give (0.5 + 1) / 4 = 0.375, floor(5.25) = 5, plus 1 = 6.
        return Mth.floor(fullness * 14f) + (fullness > 0 ? 1 : 0);
    }

    @Override
    public boolean stillValid(Player player) {
        // Fails once this block entity has been removed or replaced, then limits use to 8 blocks
        // (64 is the squared distance) from the block centre.
        if (this.level == null || this.level.getBlockEntity(worldPosition) != this) return false;
        return player.distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5) <= 64.0;
    }

    public void clearContent() {
        inventory.clear();
    }

    public Component getDisplayName() {
        return Component.translatable("container.homesteads.bottling_station");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new BottlingStationScreenHandler(syncId, playerInventory, this, this.containerData);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, BottlingStationBlockEntity entity) {
        // Only the server advances brews; clients see progress through containerData.
        if (world.isClientSide()){
            return;
        }
        if (entity.brewing) {
            entity.brewTime++;
            // Bottles added during a brew are filled too, because the slots are checked only when
            // the timer ends.
            if (entity.brewTime >= BREW_TIME_TOTAL) {
                // Brew done — fill output slots
                for (int i = 1; i <= 3; i++) {
                    ItemStack bottles = entity.inventory.get(i);
                    if (bottles.is(Items.GLASS_BOTTLE)) {
                        // The count is capped at the honey bottle stack size, and with bottle
                        // slots limited to 1 this gives one honey bottle per slot.
                        entity.inventory.set(i, new ItemStack(Items.HONEY_BOTTLE,
                                Math.min(bottles.getCount(), new ItemStack(Items.HONEY_BOTTLE).getMaxStackSize())));
                    }
                }
                entity.level.playSound(null, entity.worldPosition, SoundEvents.HONEY_BLOCK_SLIDE,
                        SoundSource.BLOCKS, 1.0F, 1.0F);
                // Resetting here lets the next tick start another brew at once if honeycomb and a
                // glass bottle remain.
                entity.brewing = false;
                entity.brewTime = 0;
                entity.setChanged();
            }
        } else if (entity.canStartBrewing()) {
            entity.level.playSound(null, entity.worldPosition, SoundEvents.BREWING_STAND_BREW,
                    SoundSource.BLOCKS, 1.0F, 1.0F);
            // Start new brew
            entity.inventory.get(0).shrink(1);
            entity.brewing = true;
            entity.brewTime = 0;
            entity.setChanged();
        }
    }

    // Whether a new brew can start
    private boolean canStartBrewing() {
        if (brewing) return false;
        if (!inventory.get(0).is(Items.HONEYCOMB)) return false;
        // A honey bottle left in a slot doesn't count, so at least one slot must hold a glass
        // bottle.
        for (int i = 1; i <= 3; i++) {
            if (inventory.get(i).is(Items.GLASS_BOTTLE)) return true;
        }
        return false;
    }

    // Progress getters
    public int getBrewTime() { return this.brewTime; }
    public int getBrewTimeTotal() { return BREW_TIME_TOTAL; }
    public boolean isBrewing() { return this.brewing; }

    // --- Save/Load ---

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putInt("BrewTime", brewTime);
        output.putBoolean("Brewing", brewing);
        ContainerHelper.saveAllItems(output, inventory);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Missing keys fall back to idle with zero progress.
        brewTime = input.getIntOr("BrewTime", 0);
        brewing = input.getBooleanOr("Brewing", false);
        ContainerHelper.loadAllItems(input, inventory);
    }
}
