/*
 * Supplies a forager workbench that turns flowers and a few other plants into dye, by overriding
 * two hooks of BaseWorkbenchScreenHandler. The fixed RECIPES table holds every conversion.
 * getMatchingRecipes filters that table by the input stack's item. playTakeSound plays a
 * grass-break sound at the workbench's block position through the ContainerLevelAccess given at
 * construction.
 */
package com.vellavel.screen;

import com.vellavel.recipe.WorkbenchRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ForagerScreenHandler extends BaseWorkbenchScreenHandler {

    /**
     * Each entry pairs one input item with a dye stack. Single flowers give 2 dye, and double
     * flowers and the pitcher plant give 4. Several inputs share an output colour (red from tulip,
     * poppy and rose bush), but no input item appears twice.
     */
    private static final List<WorkbenchRecipe> RECIPES = List.of(
            // Single Flowers
            new WorkbenchRecipe(new ItemStack(Items.RED_TULIP),
                    new ItemStack(Items.DYE.pick(DyeColor.RED), 2)),
            new WorkbenchRecipe(new ItemStack(Items.POPPY),
                    new ItemStack(Items.DYE.pick(DyeColor.RED), 2)),
            new WorkbenchRecipe(new ItemStack(Items.ORANGE_TULIP),
                    new ItemStack(Items.DYE.pick(DyeColor.ORANGE), 2)),
            new WorkbenchRecipe(new ItemStack(Items.PINK_TULIP),
                    new ItemStack(Items.DYE.pick(DyeColor.PINK), 2)),
            new WorkbenchRecipe(new ItemStack(Items.WHITE_TULIP),
                    new ItemStack(Items.DYE.pick(DyeColor.WHITE), 2)),
            new WorkbenchRecipe(new ItemStack(Items.DANDELION),
                    new ItemStack(Items.DYE.pick(DyeColor.YELLOW), 2)),
            new WorkbenchRecipe(new ItemStack(Items.CORNFLOWER),
                    new ItemStack(Items.DYE.pick(DyeColor.BLUE), 2)),
            new WorkbenchRecipe(new ItemStack(Items.ALLIUM),
                    new ItemStack(Items.DYE.pick(DyeColor.MAGENTA), 2)),
            new WorkbenchRecipe(new ItemStack(Items.AZURE_BLUET),
                    new ItemStack(Items.DYE.pick(DyeColor.LIGHT_GRAY), 2)),
            new WorkbenchRecipe(new ItemStack(Items.OXEYE_DAISY),
                    new ItemStack(Items.DYE.pick(DyeColor.LIGHT_GRAY), 2)),
            new WorkbenchRecipe(new ItemStack(Items.BLUE_ORCHID),
                    new ItemStack(Items.DYE.pick(DyeColor.LIGHT_BLUE), 2)),

            // Double Flowers (yield 4 dye)
            new WorkbenchRecipe(new ItemStack(Items.LILAC),
                    new ItemStack(Items.DYE.pick(DyeColor.MAGENTA), 4)),
            new WorkbenchRecipe(new ItemStack(Items.ROSE_BUSH),
                    new ItemStack(Items.DYE.pick(DyeColor.RED), 4)),
            new WorkbenchRecipe(new ItemStack(Items.PEONY),
                    new ItemStack(Items.DYE.pick(DyeColor.PINK), 4)),
            new WorkbenchRecipe(new ItemStack(Items.SUNFLOWER),
                    new ItemStack(Items.DYE.pick(DyeColor.YELLOW), 4)),

            // Special Flowers
            new WorkbenchRecipe(new ItemStack(Items.WITHER_ROSE),
                    new ItemStack(Items.DYE.pick(DyeColor.BLACK), 2)),
            new WorkbenchRecipe(new ItemStack(Items.TORCHFLOWER),
                    new ItemStack(Items.DYE.pick(DyeColor.ORANGE), 2)),
            new WorkbenchRecipe(new ItemStack(Items.PITCHER_PLANT),
                    new ItemStack(Items.DYE.pick(DyeColor.CYAN), 4)),
            new WorkbenchRecipe(new ItemStack(Items.LILY_OF_THE_VALLEY),
                    new ItemStack(Items.DYE.pick(DyeColor.WHITE), 2)),

            // Grass / Whole Plants (green dye)
            new WorkbenchRecipe(new ItemStack(Items.FERN),
                    new ItemStack(Items.DYE.pick(DyeColor.GREEN), 2)),

            // Other Flowers
            new WorkbenchRecipe(new ItemStack(Items.CLOSED_EYEBLOSSOM),
                    new ItemStack(Items.DYE.pick(DyeColor.GRAY), 2)),
            new WorkbenchRecipe(new ItemStack(Items.OPEN_EYEBLOSSOM),
                    new ItemStack(Items.DYE.pick(DyeColor.ORANGE), 2)),
            new WorkbenchRecipe(new ItemStack(Items.PINK_PETALS),
                    new ItemStack(Items.DYE.pick(DyeColor.PINK), 2)),
            new WorkbenchRecipe(new ItemStack(Items.WILDFLOWERS),
                    new ItemStack(Items.DYE.pick(DyeColor.YELLOW), 2))
    );

    /**
     * ContainerLevelAccess.NULL carries no level or position, so the execute callback in
     * playTakeSound never runs for a handler built this way.
     */
    public ForagerScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, ContainerLevelAccess.NULL);
    }

    /**
     * The context goes to the base class, which exposes it as the context field that playTakeSound
     * reads.
     */
    public ForagerScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        super(ModScreenHandlers.FORAGER_SCREEN_HANDLER, syncId, playerInventory, context);
    }

    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // An empty stack returns an immutable empty list at once, so no recipe can match an empty
        // slot.
        if (input.isEmpty()) return List.of();
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe recipe : RECIPES) {
            // Only the Item identity is compared, so the stack's count and components are ignored.
            // A stack of 5 poppies matches the poppy entry and yields its output of 2 red dye.
            // Because input items are unique in RECIPES, the list holds at most one recipe, in
            // table order.
            if (recipe.input().getItem() == input.getItem()) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    @Override
    protected void playTakeSound(Player player) {
        // With a null player argument, Level.playSound sends the sound to all nearby listeners,
        // including the taker, at volume and pitch 1.0.
        context.execute((world, pos) -> {
            world.playSound(null, pos, SoundEvents.GRASS_BREAK, SoundSource.BLOCKS, 1.0F, 1.0F);
        });
    }
}
