/*
 * Supplies a woodworking station menu with a fixed table of single-input recipes and a wooden take
 * sound, and plugs both into BaseWorkbenchScreenHandler through two overrides. The static RECIPES
 * table is shared by every instance. getMatchingRecipes filters that table by the input stack's
 * item and keeps table order. playTakeSound reaches the world only through the inherited context,
 * so a handler built with the two-argument constructor plays nothing. Both constructors pass a
 * menu type read from a static field in ModScreenHandlers, which stays null until
 * registerScreenHandlers has run, so registration must come first.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Declares no fields of its own; its behaviour comes from the inherited context and the static
 * recipe table below.
 */
public class LumberJackScreenHandler extends BaseWorkbenchScreenHandler {

    /**
     * There are twelve wood families, and eleven of them get nine entries each. Eight of those
     * turn planks into stairs, slab, fence, fence gate, door, trapdoor, pressure plate and button,
     * and the ninth turns the log or stem into its stripped form. Bamboo has only the eight plank
     * entries, which makes 107 recipes in all. Only the slab yields two items, and every input
     * stack holds one item because it uses the one-argument ItemStack constructor. The list cannot
     * be resized, but every handler instance shares the same ItemStack objects inside it. To add a
     * recipe, append a WorkbenchRecipe here; its place in the list sets its place among the
     * matches.
     */
    private static final List<WorkbenchRecipe> RECIPES = List.of(
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.OAK_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.OAK_LOG), new ItemStack(Items.STRIPPED_OAK_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_PLANKS), new ItemStack(Items.SPRUCE_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.SPRUCE_LOG), new ItemStack(Items.STRIPPED_SPRUCE_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_PLANKS), new ItemStack(Items.BIRCH_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BIRCH_LOG), new ItemStack(Items.STRIPPED_BIRCH_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_PLANKS), new ItemStack(Items.JUNGLE_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.JUNGLE_LOG), new ItemStack(Items.STRIPPED_JUNGLE_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_PLANKS), new ItemStack(Items.ACACIA_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.ACACIA_LOG), new ItemStack(Items.STRIPPED_ACACIA_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_PLANKS), new ItemStack(Items.DARK_OAK_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.DARK_OAK_LOG), new ItemStack(Items.STRIPPED_DARK_OAK_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_PLANKS), new ItemStack(Items.MANGROVE_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.MANGROVE_LOG), new ItemStack(Items.STRIPPED_MANGROVE_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_PLANKS), new ItemStack(Items.CHERRY_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CHERRY_LOG), new ItemStack(Items.STRIPPED_CHERRY_LOG, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.BAMBOO_PLANKS), new ItemStack(Items.BAMBOO_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_PLANKS), new ItemStack(Items.CRIMSON_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.CRIMSON_STEM), new ItemStack(Items.STRIPPED_CRIMSON_STEM, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_PLANKS), new ItemStack(Items.WARPED_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.WARPED_STEM), new ItemStack(Items.STRIPPED_WARPED_STEM, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_STAIRS, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_SLAB, 2)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_FENCE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_FENCE_GATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_DOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_TRAPDOOR, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_PRESSURE_PLATE, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_PLANKS), new ItemStack(Items.PALE_OAK_BUTTON, 1)),
            new WorkbenchRecipe(new ItemStack(Items.PALE_OAK_LOG), new ItemStack(Items.STRIPPED_PALE_OAK_LOG, 1))
    );

    // Client constructor
    public LumberJackScreenHandler(int syncId, Inventory playerInventory) {
        // ContainerLevelAccess.NULL never runs the callbacks given to execute, so playTakeSound is
        // silent on a handler built this way. This two-argument form is also the one that the
        // MenuType factory in ModScreenHandlers resolves to.
        this(syncId, playerInventory, ContainerLevelAccess.NULL);
    }

    // Server constructor
    public LumberJackScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess context) {
        // LUMBER_JACK_SCREEN_HANDLER is read at construction time, so it is still null if
        // registration has not happened yet.
        super(ModScreenHandlers.LUMBER_JACK_SCREEN_HANDLER, syncId, playerInventory, context);
    }

    /**
     * Returns every recipe whose input is the same item as the given stack, ignoring the stack's
     * count and components. For example, a stack of birch planks of any size yields the eight
     * birch plank recipes in table order, from stairs to button. A birch log yields only the
     * stripped birch log recipe, and an item not in the table, such as stone, yields an empty
     * list.
     */
    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        // An empty stack returns an unmodifiable empty list at once. A non-empty stack always gets
        // a fresh ArrayList, even when nothing matches, so callers receive different list kinds in
        // the two empty cases.
        if (input.isEmpty()) return List.of();
        List<WorkbenchRecipe> matches = new ArrayList<>();
        for (WorkbenchRecipe recipe : RECIPES) {
            // Items are registry singletons, so reference comparison is an identity check on the
            // item type.
            if (recipe.input().getItem() == input.getItem()) {
                // The list holds the shared table entries themselves, not copies of them.
                matches.add(recipe);
            }
        }
        return matches;
    }

    /**
     * Plays the wood-hit sound at the menu's block position, at full volume and normal pitch, in
     * the block sound category.
     */
    @Override
    protected void playTakeSound(Player player) {
        // execute passes the level and position only when the context holds them, so with
        // ContainerLevelAccess.NULL the lambda never runs. A null player argument to playSound
        // excludes no one, so every player in range hears it, including the one taking the item.
        context.execute((world, pos) ->
                world.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 1.0f, 1.0f));
    }
}
