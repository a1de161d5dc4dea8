/*
 * Implements a one-input, one-output workbench menu that lists the recipes matching the input
 * stack and previews the selected recipe's result in the output slot. A change to the input slot
 * calls m_6199_, which rebuilds availableRecipes through the subclass's getMatchingRecipes and
 * then refreshes the preview through updateOutput. SelectRecipePacket changes the choice through
 * setSelectedRecipe. Taking the output, or shift-clicking it through quickCraft, removes
 * getConsumeAmount items from the input, calls onCraft and recomputes the recipes. Both containers
 * belong to this menu alone, so m_6877_ hands the input back to the player.
 */
package com.vellavel.homesteads.screen;

import com.vellavel.homesteads.recipe.WorkbenchRecipe;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Shared base class for workbench menus.
 *
 * Slot layout:
 *   Input  — 1 slot at (20, 33)
 *   Output — 1 slot at (143, 33)
 *   Player main inventory — 27 slots (3 rows × 9 cols) at y=84
 *   Player hotbar         — 9 slots at y=142
 *
 * Subclasses must provide:
 *   1. List<WorkbenchRecipe> getMatchingRecipes(ItemStack)
 *   2. void playTakeSound(Player)
 */
public abstract class BaseWorkbenchMenu extends AbstractContainerMenu {

    protected final Level level;
    protected final BlockPos pos;

    /**
     * Copy of the input as it was last seen, which m_6199_ compares against to detect a change in
     * item or count.
     */
    private ItemStack inputStack = ItemStack.f_41583_;

    protected List<WorkbenchRecipe> availableRecipes = List.of();
    /**
     * -1 means no recipe is selected. Otherwise the value is meant as an index into
     * availableRecipes, although setSelectedRecipe can store any int.
     */
    protected int selectedRecipe = -1;

    /**
     * Both containers have a single slot and are created for each menu, not taken from the block
     * at pos.
     */
    protected final Container input = new SimpleContainer(1);
    protected final Container output = new SimpleContainer(1);

    protected BaseWorkbenchMenu(MenuType<?> menuType, int id, Inventory playerInventory, BlockPos pos, Level level) {
        super(menuType, id);
        this.level = level;
        this.pos = pos;

        // Slots are added in this order, so index 0 is the input, 1 the output, 2 to 28 the main
        // inventory and 29 to 37 the hotbar. m_7648_, quickCraftOnce and hasRoomFor rely on these
        // indices.
        this.m_38897_(new Slot(input, 0, 20, 33) {
            @Override
            public void m_6654_() {
                super.m_6654_();
                // After the slot's own change handling, the menu's m_6199_ is called so that the
                // recipes follow the new input.
                BaseWorkbenchMenu.this.m_6199_(BaseWorkbenchMenu.this.input);
            }
        });

        this.m_38897_(new Slot(output, 0, 143, 33) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Nothing can be placed into the output, which only ever holds the preview set by
                // updateOutput.
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // The input is reduced before updateRecipes, so the next preview is worked out
                // from what remains. For example, 3 items become 2, and the output is filled again
                // if those 2 still match a recipe.
                BaseWorkbenchMenu.this.input.m_7407_(0, BaseWorkbenchMenu.this.getConsumeAmount());
                BaseWorkbenchMenu.this.onCraft(player, stack);
                BaseWorkbenchMenu.this.updateRecipes();
                BaseWorkbenchMenu.this.playTakeSound(player);
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 form the main grid. Row 1, column 4 maps to 4 + 9 + 9
                // = 22 and is drawn at x 80, y 102.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar slots use inventory indices 0 to 8 and are laid out in one row below the
            // grid.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    /** Returns all recipes whose input matches the given stack. */
    protected abstract List<WorkbenchRecipe> getMatchingRecipes(ItemStack stack);

    /** Items consumed per craft. */
    protected int getConsumeAmount() {
        // Both taking the output and quickCraftOnce remove this many items, so a subclass can
        // override it to consume more per craft.
        return 1;
    }

    /** Returns the output stack for the given recipe. */
    protected ItemStack resolveOutput(WorkbenchRecipe recipe) {
        return recipe.getOutput();
    }

    /** Called after a single recipe execution completes. */
    protected void onCraft(Player player, ItemStack result) {}

    protected abstract void playTakeSound(Player player);

    /** Recomputes the recipes when the input stack's item or count changes. */
    @Override
    public void m_6199_(Container container) {
        ItemStack current = input.m_8020_(0);
        // When the input is unchanged the call returns early, so the selection and the preview
        // stay as they are.
        if (!ItemStack.m_150942_(current, inputStack) || current.m_41613_() != inputStack.m_41613_()) {
            inputStack = current.m_41777_();
            updateRecipes();
        }
    }

    protected void updateRecipes() {
        // The snapshot is refreshed here as well, because this method is also called directly
        // after a craft, and a later m_6199_ with the same stack should then see no change.
        inputStack = input.m_8020_(0).m_41777_();
        int prevSelected = selectedRecipe;
        availableRecipes = getMatchingRecipes(input.m_8020_(0));

        // A selection is kept while it is still in range. With index 2 selected, a new input
        // matching 2 recipes resets it to 0, while one matching 4 recipes keeps 2.
        if (availableRecipes.isEmpty()) {
            selectedRecipe = -1;
        } else if (prevSelected >= 0 && prevSelected < availableRecipes.size()) {
            selectedRecipe = prevSelected;
        } else {
            selectedRecipe = 0;
        }

        updateOutput();
    }

    protected void updateOutput() {
        // Every stored index is checked here, including one from setSelectedRecipe, so an
        // out-of-range value leaves the output empty instead of throwing.
        if (!availableRecipes.isEmpty() && selectedRecipe >= 0 && selectedRecipe < availableRecipes.size()) {
            output.m_6836_(0, resolveOutput(availableRecipes.get(selectedRecipe)));
        } else {
            output.m_6836_(0, ItemStack.f_41583_);
        }
        m_38946_();
    }

    /**
     * The index is stored as given, and availableRecipes is not recomputed. updateOutput decides
     * whether the index yields a preview.
     */
    public void setSelectedRecipe(int index) {
        this.selectedRecipe = index;
        updateOutput();
    }

    public List<WorkbenchRecipe> getAvailableRecipes() {
        return availableRecipes;
    }

    public int getSelectedRecipe() {
        return selectedRecipe;
    }

    public boolean hasRecipes() {
        return !availableRecipes.isEmpty();
    }

    protected void quickCraft(Player player) {
        int crafted = 0;
        // Each pass crafts once and recomputes the recipes, so the loop stops when the input runs
        // out, no recipe matches or the result no longer fits. The sound plays once for the whole
        // batch.
        while (selectedRecipe >= 0 && !availableRecipes.isEmpty() && !input.m_8020_(0).m_41619_()) {
            if (!quickCraftOnce(player)) break;
            crafted++;
            updateRecipes();
        }
        if (crafted > 0) {
            playTakeSound(player);
        }
    }

    protected boolean quickCraftOnce(Player player) {
        ItemStack outStack = output.m_8020_(0);
        if (outStack.m_41619_()) return false;
        ItemStack afterMergeRemainder = outStack.m_41777_();
        if (!hasRoomFor(afterMergeRemainder)) return false;
        // The copy goes into slots from index 2 to the end, which are the player's, and hasRoomFor
        // has already checked that the whole stack fits there.
        this.m_38903_(afterMergeRemainder, 2, this.f_38839_.size(), true);
        input.m_7407_(0, getConsumeAmount());
        // onCraft receives a copy, so any change it makes leaves the preview stack itself
        // untouched.
        onCraft(player, outStack.m_41777_());
        return true;
    }

    protected boolean hasRoomFor(ItemStack stack) {
        int remaining = stack.m_41613_();
        // Free space is added up over the player slots. An empty slot that accepts the stack
        // counts its m_5866_ limit, and a slot holding the same item counts the gap up to the
        // smaller of its two limits. For example, a 4-item result with a matching slot at 62 of 64
        // gains 2, and a following empty slot with a limit of 64 makes it fit.
        for (int i = 2; i < this.f_38839_.size(); i++) {
            Slot slot = this.f_38839_.get(i);
            ItemStack slotStack = slot.m_7993_();
            if (slotStack.m_41619_()) {
                if (slot.m_5857_(stack)) {
                    remaining -= slot.m_5866_(stack);
                }
            } else if (ItemStack.m_150942_(slotStack, stack)) {
                int max = Math.min(slot.m_5866_(slotStack), slotStack.m_41741_());
                remaining -= Math.max(0, max - slotStack.m_41613_());
            }
            if (remaining <= 0) return true;
        }
        return false;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The input is given back to the player on close, or dropped when it does not fit, and the
        // output is cleared, so items are neither lost nor duplicated.
        ItemStack inStack = input.m_8016_(0);
        if (!inStack.m_41619_() && !player.m_36356_(inStack)) {
            player.m_36176_(inStack, false);
        }
        output.m_6836_(0, ItemStack.f_41583_);
    }

    @Override
    public boolean m_6875_(Player player) {
        // Distance is measured from the centre of the block at pos, with 0.5 added to each
        // coordinate.
        return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0D;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = ItemStack.f_41583_;
        Slot slotObj = this.f_38839_.get(index);

        if (slotObj.m_6657_()) {
            ItemStack stackInSlot = slotObj.m_7993_();
            stack = stackInSlot.m_41777_();

            // Shift-clicking the output crafts as many times as will fit and returns an empty
            // stack, so the caller does not try the move again.
            if (index == 1) {
                quickCraft(player);
                return ItemStack.f_41583_;
            }

            if (index == 0) {
                // The input moves to the player slots, 2 to the end, and player slots move only
                // into the input at index 0. A failed move returns an empty stack, which ends the
                // transfer.
                if (!this.m_38903_(stackInSlot, 2, this.f_38839_.size(), false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                if (!this.m_38903_(stackInSlot, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (stackInSlot.m_41619_()) {
                slotObj.m_5852_(ItemStack.f_41583_);
            } else {
                slotObj.m_6654_();
            }

            // If nothing moved, an empty stack is returned. Otherwise the copy taken before the
            // move tells the caller that something changed.
            if (stackInSlot.m_41613_() == stack.m_41613_()) {
                return ItemStack.f_41583_;
            }
        }

        return stack;
    }
}
