/*
 * Runs the workbench menu: one input slot, one output slot that refuses placement, then 36 player
 * slots at indices 2–37. Any edit to the input goes through slotsChanged, then updateRecipes, then
 * updateOutput, which ask the subclass for matching recipes, keep or reset the selection and place
 * a preview in the output slot. Taking the output consumes input, runs onCraft and recomputes
 * everything, so the preview always follows the remaining input. The selection reaches the client
 * through a DataSlot, and shift-clicking the output repeats crafts until the input, the recipes or
 * the inventory room run out.
 */
package com.vellavel.screen;

import com.vellavel.recipe.WorkbenchRecipe;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Shared server-side logic for all stonecutter-style workbenches.
 * Subclasses supply recipe lookup, consume counts, output resolution,
 * sounds and per-craft side effects; everything else (slot layout,
 * slot-change listener, quick-craft loop, returning the input on close)
 * stays here.
 */
public abstract class BaseWorkbenchScreenHandler extends AbstractContainerMenu {
    protected final ContainerLevelAccess context;
    protected final Level world;

    /**
     * Copy of the last input seen; slotsChanged compares against it so that only a change of item
     * or count re-queries recipes.
     */
    private ItemStack inputStack = ItemStack.EMPTY;

    protected List<WorkbenchRecipe> availableRecipes = List.of();
    /**
     * -1 means nothing is selected; any other value is meant as an index into availableRecipes.
     */
    protected int selectedRecipe = -1;
    protected final SimpleContainer input = new SimpleContainer(1);
    protected final SimpleContainer output = new SimpleContainer(1);
    /**
     * Mirrors selectedRecipe to the client as menu data once registered by addDataSlot.
     */
    private final DataSlot selectedRecipeIndex = DataSlot.standalone();

    protected BaseWorkbenchScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(type, syncId);
        this.context = context;
        this.world = playerInventory.player.level();

        // The setChanged override makes any placement or removal through this slot rerun recipe
        // matching.
        this.addSlot(new Slot(this.input, 0, 20, 33) {
            @Override
            public void setChanged() {
                super.setChanged();
                BaseWorkbenchScreenHandler.this.slotsChanged(BaseWorkbenchScreenHandler.this.input);
            }
        });

        this.addSlot(new Slot(this.output, 0, 143, 33) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Input is removed before updateRecipes so that the refreshed preview reflects the
                // reduced count; onCraft runs in between, after the removal.
                BaseWorkbenchScreenHandler.this.input.removeItem(0, BaseWorkbenchScreenHandler.this.getConsumeAmount());
                BaseWorkbenchScreenHandler.this.onCraft(player, stack);
                BaseWorkbenchScreenHandler.this.updateRecipes();
                BaseWorkbenchScreenHandler.this.playTakeSound(player);
            }
        });

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Container indices 9–35 are the main inventory rows and become menu slots 2–28;
                // the hotbar (0–8) follows as menu slots 29–37.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

        // Registering the data slot is what makes selectedRecipeIndex sync to the client.
        this.addDataSlot(this.selectedRecipeIndex);
    }

    // ==================== Abstract / Overridable Hooks ====================

    /** Returns the recipes matching the given input stack. */
    protected abstract List<WorkbenchRecipe> getMatchingRecipes(ItemStack input);

    /** Count of input items consumed per craft. Defaults to 1. */
    protected int getConsumeAmount() {
        return 1;
    }

    /** Resolves the output stack to place in the output slot. Default returns the recipe output unchanged. */
    protected ItemStack resolveOutput(WorkbenchRecipe recipe) {
        return recipe.getOutput();
    }

    /** Per-craft hook invoked after each successful take. */
    protected void onCraft(Player player, ItemStack output) {
    }

    /** Plays the craft-complete sound. */
    protected abstract void playTakeSound(Player player);

    // ==================== Common Logic ====================

    @Override
    public void slotsChanged(Container inventory) {
        ItemStack stack = this.input.getItem(0);
        // Only the item type and the count are compared against the snapshot.
        if (!stack.is(this.inputStack.getItem()) || stack.getCount() != this.inputStack.getCount()) {
            this.inputStack = stack.copy();
            this.updateRecipes();
        }
    }

    protected void updateRecipes() {
        // Refreshing the snapshot here means a later slotsChanged caused by this same state sees
        // no difference.
        this.inputStack = this.input.getItem(0).copy();
        int previousSelected = this.selectedRecipe;
        this.availableRecipes = this.getMatchingRecipes(this.input.getItem(0));

        if (this.availableRecipes.isEmpty()) {
            this.selectedRecipe = -1;
        } else if (previousSelected >= 0 && previousSelected < this.availableRecipes.size()) {
            this.selectedRecipe = previousSelected;
        } else {
            this.selectedRecipe = 0;
        }

        this.selectedRecipeIndex.set(this.selectedRecipe);
        this.updateOutput();
    }

    protected void updateOutput() {
        if (!this.availableRecipes.isEmpty() && this.selectedRecipe >= 0 && this.selectedRecipe < this.availableRecipes.size()) {
            // The input must hold at least the consume amount; with a consume amount of 4 and 3
            // items the output stays empty.
            if (this.input.getItem(0).getCount() >= this.getConsumeAmount()) {
                this.output.setItem(0, this.resolveOutput(this.availableRecipes.get(this.selectedRecipe)));
            } else {
                this.output.setItem(0, ItemStack.EMPTY);
            }
        } else {
            this.output.setItem(0, ItemStack.EMPTY);
        }
        // Pushes the new output slot contents and data slot value to the client.
        this.broadcastChanges();
    }

    /** Selects a recipe by index and refreshes the output slot. */
    public void setSelectedRecipe(int index) {
        // The index is not range-checked here; updateOutput empties the output when it falls
        // outside the list.
        this.selectedRecipe = index;
        this.selectedRecipeIndex.set(index);
        this.updateOutput();
        this.broadcastChanges();
    }

    public List<WorkbenchRecipe> getAvailableRecipes() {
        return this.availableRecipes;
    }

    public int getSelectedRecipe() {
        return this.selectedRecipe;
    }

    public boolean hasRecipes() {
        return !this.availableRecipes.isEmpty();
    }

    protected void quickCraft(Player player) {
        int crafts = 0;
        // Each pass needs a selection, recipes and input; quickCraftOnce ends the loop once the
        // preview is empty or the inventory lacks room.
        while (this.selectedRecipe >= 0 && !this.availableRecipes.isEmpty() && !this.input.getItem(0).isEmpty()) {
            if (!this.quickCraftOnce(player)) break;
            crafts++;
            // Rebuilds the output preview from the reduced input, which the next quickCraftOnce
            // reads.
            this.updateRecipes();
        }
        if (crafts > 0) {
            // The sound plays once per batch of crafts, not once per item.
            this.playTakeSound(player);
        }
    }

    protected boolean quickCraftOnce(Player player) {
        // The stack crafted is whatever updateOutput last put in the output slot.
        ItemStack preview = this.output.getItem(0);
        if (preview.isEmpty()) {
            return false;
        }

        ItemStack result = preview.copy();
        // Checking room first means the whole result fits before anything is moved, so input is
        // only consumed for a complete insert.
        if (!this.hasRoomFor(result)) {
            return false;
        }

        // Insert crafted output into player inventory BEFORE performing side effects
        this.moveItemStackTo(result, 2, this.slots.size(), true);

        // Consume input only after insertion
        this.input.removeItem(0, this.getConsumeAmount());

        this.onCraft(player, preview.copy());
        return true;
    }

    protected boolean hasRoomFor(ItemStack stack) {
        int remaining = stack.getCount();
        // Starts at 2 to skip the input and output slots.
        for (int i = 2; i < this.slots.size(); ++i) {
            Slot target = this.slots.get(i);
            ItemStack existing = target.getItem();
            if (existing.isEmpty()) {
                if (target.mayPlace(stack)) {
                    // An empty slot that accepts the stack counts as a full stack of room.
                    remaining -= target.getMaxStackSize(stack);
                }
            } else if (ItemStack.isSameItemSameComponents(existing, stack)) {
                // Room is the smaller of the slot and item limits minus the current count; a limit
                // of 64 with 60 held leaves 4.
                int limit = Math.min(target.getMaxStackSize(existing), existing.getMaxStackSize());
                remaining -= Math.max(0, limit - existing.getCount());
            }
            if (remaining <= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Takes the input without triggering slotsChanged, then gives it back, dropping what does
        // not fit, so closing the menu never loses items.
        ItemStack remaining = this.input.removeItemNoUpdate(0);
        if (!remaining.isEmpty() && !player.addItem(remaining)) {
            player.drop(remaining, false);
        }
        // Clears the preview so that only the real input is returned on close.
        this.output.setItem(0, ItemStack.EMPTY);
    }

    @Override
    public boolean stillValid(Player player) {
        // 64 is 8 blocks squared, measured to the block centre; when the context has no position
        // the default true keeps the menu open.
        return this.context.evaluate((world, pos) -> player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        ItemStack result = ItemStack.EMPTY;
        Slot slot = this.slots.get(slotIndex);

        if (slot != null && slot.hasItem()) {
            ItemStack stack = slot.getItem();
            result = stack.copy();

            // The output slot runs a full quick-craft batch, and returning EMPTY reports that
            // nothing more remains to move.
            if (slotIndex == 1) {
                this.quickCraft(player);
                return ItemStack.EMPTY;
            }

            if (slotIndex == 0) {
                // Input slot contents go back into the player slots.
                if (!this.moveItemStackTo(stack, 2, this.slots.size(), false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotIndex >= 2) {
                // Player items are offered to the input slot only.
                if (!this.moveItemStackTo(stack, 0, 1, false)) {
                    return ItemStack.EMPTY;
                }
            }

            if (stack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // An unchanged count means nothing moved, so the shift-click reports no transfer.
            if (stack.getCount() == result.getCount()) {
                return ItemStack.EMPTY;
            }
        }

        return result;
    }
}
