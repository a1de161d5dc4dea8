/*
 * Checks the forager bench: using it opens a menu where three poppies offer one recipe yielding
 * two red dye, taking the result spends one poppy, and planks offer nothing.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellavel.screen.ForagerScreenHandler;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ForagerBenchTest {
    @Test
    void usingTheBenchOpensTheForagerMenuThatTurnsFlowersIntoDye() throws Exception {
        TestWorld world = new TestWorld();
        ForagerScreenHandler menu = assertInstanceOf(ForagerScreenHandler.class, world.open(ModItems.FORAGER_BENCH));

        // Putting the input is enough for the recipe list and the result slot to update, without
        // any selection click.
        world.put(menu, 0, new ItemStack(Items.POPPY, 3));
        assertEquals(1, menu.getAvailableRecipes().size());
        assertEquals("2 minecraft:red_dye", menu.getSlot(1).getItem().toString());

        ItemStack taken = world.take(menu, 1);
        assertEquals("2 minecraft:red_dye", taken.toString());
        assertTrue(ItemStack.isSameItem(taken, new ItemStack(Items.DYE.pick(DyeColor.RED))));
        assertEquals("2 minecraft:poppy", menu.getSlot(0).getItem().toString());

        // Clearing the input first makes the planks go into an empty slot instead of swapping with
        // the poppies.
        world.take(menu, 0);
        world.put(menu, 0, new ItemStack(Items.OAK_PLANKS));
        assertTrue(menu.getAvailableRecipes().isEmpty());
        assertTrue(menu.getSlot(1).getItem().isEmpty());
    }
}
