/*
 * Rotten flesh matches the single recipe, which yields one leather. Each craft uses four input
 * items, and taking the output plays a leather-equip sound. The matching rule and the amount used
 * feed the base workbench handler, which runs the crafting.
 */
package com.vellavel.screen;

import com.vellavel.recipe.WorkbenchRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TanningRackScreenHandler extends BaseWorkbenchScreenHandler {

    private static final List<WorkbenchRecipe> RECIPES = List.of(
            new WorkbenchRecipe(new ItemStack(Items.ROTTEN_FLESH), new ItemStack(Items.LEATHER, 1))
    );

    public TanningRackScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, ContainerLevelAccess.NULL);
    }

    public TanningRackScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(ModScreenHandlers.TANNING_RACK_SCREEN_HANDLER, syncId, playerInventory, context);
    }

    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // An empty input matches nothing.
        if (input.isEmpty()) return List.of();
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe r : RECIPES) {
            // Matching compares only the item type, not the stack count.
            if (r.input().getItem() == input.getItem()) matches.add(r);
        }
        return matches;
    }

    @Override
    protected int getConsumeAmount() { return 4; }

    @Override
    protected void playTakeSound(Player player) {
        // Runs only when the handler has a real level and position, so nothing plays with the NULL
        // context.
        this.context.execute((world, pos) ->
                player.playSound(SoundEvents.ARMOR_EQUIP_LEATHER.value(), 1.0f, 1.0f)
        );
    }
}
