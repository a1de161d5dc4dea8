/*
 * Drives the lumberjack, tanning rack and prospector bench menus through a TestWorld that opens a
 * menu for a bench item, puts stacks into menu slots and takes from them. The tests then check
 * slot contents, inventory counts and the items dropped in the level. Each test builds a new
 * TestWorld, so no state carries from one test to the next. The checks cover recipe lists and
 * selection, how much input one take or one shift-click uses, a full inventory, closing the menu,
 * the facing and shape of each placed bench, and how far the player may stand from a bench.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.vellavel.recipe.WorkbenchRecipe;
import com.vellavel.screen.LumberJackScreenHandler;
import com.vellavel.screen.ProspectorScreenHandler;
import com.vellavel.screen.TanningRackScreenHandler;

import net.minecraft.core.Direction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.Test;

class WorkbenchTest {
    /**
     * Menu slot of the result in every bench menu; slot 0 is the input, and the player inventory
     * follows from slot 2 on.
     */
    private static final int OUTPUT = 1;

    @Test
    void lumberJackBenchCutsPlanksAndLogsAndGivesTheInputBackOnClose() throws Exception {
        TestWorld world = new TestWorld();
        LumberJackScreenHandler menu = assertInstanceOf(LumberJackScreenHandler.class, world.open(ModItems.WOOD_WORK_LOG));

        world.put(menu, 0, new ItemStack(Items.OAK_PLANKS, 5));
        // Five oak planks offer eight recipes in this fixed order, so index 1 is the slab, which
        // yields 2.
        assertEquals(List.of(Items.OAK_STAIRS, Items.OAK_SLAB, Items.OAK_FENCE, Items.OAK_FENCE_GATE, Items.OAK_DOOR,
                Items.OAK_TRAPDOOR, Items.OAK_PRESSURE_PLATE, Items.OAK_BUTTON), outputs(menu.getAvailableRecipes()));
        menu.setSelectedRecipe(1);
        assertEquals("2 minecraft:oak_slab", menu.getSlot(OUTPUT).getItem().toString());

        // One take of 2 slabs uses one plank, 5 to 4, and keeps the same recipe so the output
        // refills.
        assertEquals("2 minecraft:oak_slab", world.take(menu, OUTPUT).toString());
        assertEquals(4, menu.getSlot(0).getItem().getCount());
        assertEquals("2 minecraft:oak_slab", menu.getSlot(OUTPUT).getItem().toString(), "the slab stays selected");

        // Shift-clicking crafts until the input runs out: the 4 planks left make 4 × 2 = 8 slabs
        // in the inventory.
        menu.clicked(OUTPUT, 0, ClickType.QUICK_MOVE, world.player);
        assertEquals(8, world.player.getInventory().countItem(Items.OAK_SLAB));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertTrue(menu.getSlot(OUTPUT).getItem().isEmpty());

        // Logs offer a single recipe, so the selection of 1 is past the end of the new list and
        // falls back to 0.
        world.put(menu, 0, new ItemStack(Items.OAK_LOG, 3));
        assertEquals(List.of(Items.STRIPPED_OAK_LOG), outputs(menu.getAvailableRecipes()));
        assertEquals(0, menu.getSelectedRecipe(), "an old selection past the new list starts again at the first recipe");

        // Closing the menu returns the 3 unused logs from the input slot to the inventory.
        world.player.closeContainer();
        assertEquals(3, world.player.getInventory().countItem(Items.OAK_LOG));
    }

    @Test
    void tanningRackNeedsFourRottenFleshForALeather() throws Exception {
        TestWorld world = new TestWorld();
        TanningRackScreenHandler menu = assertInstanceOf(TanningRackScreenHandler.class, world.open(ModItems.TANNING_RACK));

        // Exactly four flesh make one leather, and taking it uses all four.
        world.put(menu, 0, new ItemStack(Items.ROTTEN_FLESH, 4));
        assertEquals("1 minecraft:leather", menu.getSlot(OUTPUT).getItem().toString());
        assertEquals("1 minecraft:leather", world.take(menu, OUTPUT).toString());
        assertTrue(menu.getSlot(0).getItem().isEmpty());

        // Three flesh are below the threshold: no output, an empty take, and the input stays at 3.
        world.put(menu, 0, new ItemStack(Items.ROTTEN_FLESH, 3));
        assertTrue(menu.getSlot(OUTPUT).getItem().isEmpty());
        assertTrue(world.take(menu, OUTPUT).isEmpty());
        assertEquals(3, menu.getSlot(0).getItem().getCount());
    }

    @Test
    void prospectorsBenchSiftsGravelIntoFlintOrANugget() throws Exception {
        TestWorld world = new TestWorld();
        ProspectorScreenHandler menu = assertInstanceOf(ProspectorScreenHandler.class, world.open(ModItems.PROSPECTORS_BENCH));

        // The output shows one gravel only as a placeholder; taking it uses one gravel, 2 to 1,
        // and puts one loot item in the inventory instead.
        world.put(menu, 0, new ItemStack(Items.GRAVEL, 2));
        assertEquals("1 minecraft:gravel", menu.getSlot(OUTPUT).getItem().toString());
        assertTrue(world.take(menu, OUTPUT).isEmpty(), "the placeholder is not what the player gets");
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertEquals(1, loot(world));
        assertEquals(0, world.player.getInventory().countItem(Items.GRAVEL));

        // Shift-clicking sifts the last gravel, bringing the loot total to 2.
        menu.clicked(OUTPUT, 0, ClickType.QUICK_MOVE, world.player);
        assertEquals(2, loot(world));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void eachBlockFacesThePlayerWhoPlacesItAndItsShapeTurnsWithIt() throws Exception {
        Item[] blocks = {ModItems.TANNING_RACK, ModItems.BOTTELING_STATION, ModItems.WOOD_WORK_LOG, ModItems.PROSPECTORS_BENCH, ModItems.FORAGER_BENCH};
        for (Item block : blocks) {
            TestWorld world = new TestWorld();
            BlockState south = world.place(block);
            assertEquals(Direction.SOUTH, south.getValue(HorizontalDirectionalBlock.FACING), block.toString());

            // In Minecraft's yaw convention -90 looks toward east (+X), so a block that faces the
            // player turns to WEST.
            world.player.setYRot(-90.0F);
            BlockState west = world.place(block);
            assertEquals(Direction.WEST, west.getValue(HorizontalDirectionalBlock.FACING), block.toString());
            // The forager bench is a full cube either way round, so it cannot show a turn; for
            // every other block the south and west shapes must differ.
            if (block == ModItems.FORAGER_BENCH) {
                assertEquals(Shapes.block(), south.getShape(world.level, TestWorld.POS));
                assertEquals(Shapes.block(), west.getShape(world.level, TestWorld.POS));
            } else {
                assertNotEquals(south.getShape(world.level, TestWorld.POS), west.getShape(world.level, TestWorld.POS), block.toString());
            }
            // For each block the collision shape must match the outline shape.
            assertEquals(west.getShape(world.level, TestWorld.POS), west.getCollisionShape(world.level, TestWorld.POS));
        }
    }

    @Test
    void selectedIndexOutOfRangeEmptiesTheOutputAndAnotherRecipeChangesIt() throws Exception {
        TestWorld world = new TestWorld();
        LumberJackScreenHandler menu = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        world.put(menu, 0, new ItemStack(Items.BIRCH_PLANKS, 3));

        // Planks offer eight recipes, indexes 0 to 7, so 8 and -1 are both out of range and leave
        // an empty output that takes nothing.
        menu.setSelectedRecipe(8);
        assertTrue(menu.getSlot(OUTPUT).getItem().isEmpty());
        assertTrue(world.take(menu, OUTPUT).isEmpty());
        menu.setSelectedRecipe(-1);
        assertTrue(menu.getSlot(OUTPUT).getItem().isEmpty());
        menu.setSelectedRecipe(7);
        // Index 7 is the last recipe, the button; because nothing was taken, the input stays at 3.
        assertEquals("1 minecraft:birch_button", menu.getSlot(OUTPUT).getItem().toString());
        assertEquals(3, menu.getSlot(0).getItem().getCount());
    }

    @Test
    void shiftClickingTheOutputWithAFullInventoryUsesNothing() throws Exception {
        TestWorld world = new TestWorld();
        // Slots 0 to 35 hold the 27 main and 9 hotbar slots, so full flint stacks leave no room
        // anywhere.
        for (int slot = 0; slot < 36; slot++) {
            world.player.getInventory().setItem(slot, new ItemStack(Items.FLINT, 64));
        }
        LumberJackScreenHandler lumber = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        world.put(lumber, 0, new ItemStack(Items.OAK_PLANKS, 5));
        // With no room, shift-clicking the default first recipe, stairs, must use none of the 5
        // planks.
        lumber.clicked(OUTPUT, 0, ClickType.QUICK_MOVE, world.player);
        assertEquals(5, lumber.getSlot(0).getItem().getCount());
        assertEquals(0, world.player.getInventory().countItem(Items.OAK_STAIRS));

        world.player.closeContainer();
        // The level's dropped items build up over the test, so this first drop counts toward the
        // size of 2 checked at the end.
        assertEquals(List.of("5 minecraft:oak_planks"), dropped(world), "an input with no room to go back is dropped");
        // The inventory stays full, with slot 0 now a full stack of planks.
        world.player.getInventory().setItem(0, new ItemStack(Items.OAK_PLANKS, 64));
        world.player.getInventory().setItem(1, new ItemStack(Items.FLINT, 64));
        ProspectorScreenHandler prospector = (ProspectorScreenHandler) world.open(ModItems.PROSPECTORS_BENCH);
        world.put(prospector, 0, new ItemStack(Items.GRAVEL, 5));
        prospector.clicked(OUTPUT, 0, ClickType.QUICK_MOVE, world.player);
        assertEquals(5, prospector.getSlot(0).getItem().getCount());
        // A take by hand still uses one gravel, 5 to 4, and drops its loot item, making two drops
        // with the planks.
        world.take(prospector, OUTPUT);
        assertEquals(4, prospector.getSlot(0).getItem().getCount());
        assertEquals(2, dropped(world).size(), "loot taken by hand with no room is dropped");
    }

    @Test
    void shiftClickMovesBetweenTheInputAndThePlayerInventory() throws Exception {
        TestWorld world = new TestWorld();
        world.player.getInventory().setItem(0, new ItemStack(Items.SPRUCE_LOG, 10));
        LumberJackScreenHandler menu = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        // Menu slots 2 to 28 are the 27 main inventory slots, so inventory slot 0, the first
        // hotbar slot, is menu slot 29.
        int hotbarFirst = 2 + 27;

        // All 10 logs move into the input, which at once offers a stripped log as the output.
        menu.clicked(hotbarFirst, 0, ClickType.QUICK_MOVE, world.player);
        assertEquals("10 minecraft:spruce_log", menu.getSlot(0).getItem().toString());
        assertEquals("1 minecraft:stripped_spruce_log", menu.getSlot(OUTPUT).getItem().toString());

        // Shift-clicking the input sends the logs back and clears the output with it.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, world.player);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertTrue(menu.getSlot(OUTPUT).getItem().isEmpty());
        assertEquals(10, world.player.getInventory().countItem(Items.SPRUCE_LOG));
    }

    @Test
    void aMenuIsValidOnlyWithinEightBlocksOfItsBench() throws Exception {
        TestWorld world = new TestWorld();
        LumberJackScreenHandler menu = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        assertTrue(menu.stillValid(world.player));
        // Valid at z = 8.4 and not at 8.6, which pins the eight-block limit between those two
        // points.
        world.player.setPos(0.5, 0.5, 8.4);
        assertTrue(menu.stillValid(world.player));
        world.player.setPos(0.5, 0.5, 8.6);
        assertFalse(menu.stillValid(world.player));
        // A menu built from only an id and an inventory has no bench, so it stays valid at any
        // distance.
        assertTrue(new LumberJackScreenHandler(1, world.player.getInventory()).stillValid(world.player), "no bench, no limit");
    }

    /**
     * Keeps only the output item of each recipe, so a comparison checks recipe order and not
     * counts.
     */
    private static List<Item> outputs(List<WorkbenchRecipe> recipes) {
        return recipes.stream().map(recipe -> recipe.output().getItem()).toList();
    }

    /**
     * Turns each stack dropped in the level into its "count id" text for comparison.
     */
    private static List<String> dropped(TestWorld world) {
        return world.level.getDroppedItems().stream().map(ItemStack::toString).toList();
    }

    /**
     * Total loot in the inventory: flint plus copper, iron and gold nuggets.
     */
    private static int loot(TestWorld world) {
        int count = 0;
        for (Item item : new Item[] {Items.FLINT, Items.COPPER_NUGGET, Items.IRON_NUGGET, Items.GOLD_NUGGET}) {
            count += world.player.getInventory().countItem(item);
        }
        return count;
    }
}
