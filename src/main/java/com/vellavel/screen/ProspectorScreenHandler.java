/*
 * Gravel in the input slot unlocks one recipe, and the output slot shows gravel only as a display
 * item. The real result is rolled only when a craft happens. Taking the output throws away the
 * shown stack and gives the player a random nugget or flint. Shift-crafting rolls its own result
 * and puts it into the player's slots. Recipe availability and selection come from the base class
 * fields availableRecipes and selectedRecipe.
 */
package com.vellavel.screen;

import com.vellavel.recipe.WorkbenchRecipe;

import java.util.List;
import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ProspectorScreenHandler extends BaseWorkbenchScreenHandler {

    private static final List<WorkbenchRecipe> RECIPES = List.of(
            new WorkbenchRecipe(new ItemStack(Items.GRAVEL), new ItemStack(Items.FLINT))
    );

    /**
     * One generator is shared by every prospector handler, so all rolls draw from the same
     * sequence.
     */
    private static final Random RANDOM = new Random();

    public ProspectorScreenHandler(int syncId, Inventory playerInventory) {
        // With the NULL level access, context.execute does nothing, so this handler plays no take
        // sound.
        this(syncId, playerInventory, ContainerLevelAccess.NULL);
    }

    public ProspectorScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(ModScreenHandlers.PROSPECTOR_SCREEN_HANDLER, syncId, playerInventory, context);
    }

    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // Only gravel matches; any other item, or an empty slot, gives an empty list.
        if (!input.isEmpty() && input.getItem() == Items.GRAVEL) {
            return RECIPES;
        }
        return List.of();
    }

    @Override
    protected void updateOutput() {
        if (!this.availableRecipes.isEmpty() && this.selectedRecipe >= 0) {
            // Gravel is shown in place of the recipe's flint, because the actual result is only
            // decided when taking.
            this.output.setItem(0, new ItemStack(Items.GRAVEL));
        } else {
            this.output.setItem(0, ItemStack.EMPTY);
        }
        this.broadcastChanges();
    }

    @Override
    protected void onCraft(Player player, ItemStack takenStack) {
        // The displayed output is only a placeholder; discard it
        takenStack.setCount(0);
        // Roll the actual loot and give it directly to the player, dropping it when there is no room
        ItemStack loot = rollOutput();
        if (!player.addItem(loot)) {
            player.drop(loot, false);
        }
    }

    @Override
    protected boolean quickCraftOnce(Player player) {
        if (this.availableRecipes.isEmpty() || this.selectedRecipe < 0) return false;
        if (this.input.getItem(0).isEmpty()) return false;
        ItemStack rolled = rollOutput();
        // Room is checked for the stack just rolled, since each roll can give a different item.
        if (!hasRoomFor(rolled)) return false;
        // Moves the stack into slot indices from 2 up to the last slot, filling from the end.
        moveItemStackTo(rolled, 2, this.slots.size(), true);
        this.input.removeItem(0, getConsumeAmount());
        return true;
    }

    // 5% gold nugget, 10% iron nugget, 25% copper nugget, otherwise flint
    private ItemStack rollOutput() {
        // The roll is in 0 to 99; for example, 12 is not below 5 but is below 15, so it gives an
        // iron nugget.
        int roll = RANDOM.nextInt(100);
        if (roll < 5) {
            return new ItemStack(Items.GOLD_NUGGET);
        } else if (roll < 15) {
            return new ItemStack(Items.IRON_NUGGET);
        } else if (roll < 40) {
            return new ItemStack(Items.COPPER_NUGGET);
        } else {
            return new ItemStack(Items.FLINT);
        }
    }

    @Override
    protected void playTakeSound(Player player) {
        this.context.execute((world, pos) -> {
            world.playSound(null, pos, SoundEvents.GRAVEL_BREAK, SoundSource.BLOCKS, 1.0f, 1.0f);
        });
    }
}
