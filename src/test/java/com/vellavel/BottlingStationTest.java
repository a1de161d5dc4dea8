/*
 * Checks the honey bottling station from use to render: its menu's slot rules, a brew that spends
 * one honeycomb and fills every glass bottle after 400 ticks, hopper faces, comparator output,
 * drops, saving, and the screen's arrow. Each test builds a fresh TestWorld and places or opens
 * the block at its fixed position. It then fetches the block entity through station(), which also
 * proves that an open menu shares the station's stacks. Progress checks rely on tick() running
 * block entities before the player, so each step's changes reach the client menu in that same
 * step.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.vellavel.block.entity.BottlingStationBlockEntity;
import com.vellavel.screen.BottlingStationScreen;
import com.vellavel.screen.BottlingStationScreenHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.GuiGraphicsExtractor.Kind;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueOutput;

import org.junit.jupiter.api.Test;

class BottlingStationTest {
    @Test
    void usingTheStationOpensItsMenuWhoseSlotsTakeHoneycombAndOneBottleEach() throws Exception {
        TestWorld world = new TestWorld();
        // world.open fails unless using the block returns CONSUME, so reaching the cast also
        // proves the use handler opened a menu; this is the server side menu.
        BottlingStationScreenHandler menu = assertInstanceOf(BottlingStationScreenHandler.class, world.open(ModItems.BOTTELING_STATION));
        BottlingStationBlockEntity station = station(world);

        // A click with a stack the slot refuses leaves the slot empty and the bottle on the
        // cursor.
        world.put(menu, 0, new ItemStack(Items.GLASS_BOTTLE, 3));
        assertTrue(menu.getSlot(0).getItem().isEmpty(), "slot 0 takes only honeycomb");
        world.put(menu, 1, new ItemStack(Items.HONEYCOMB));
        assertTrue(menu.getSlot(1).getItem().isEmpty(), "bottle slots take only glass bottles");
        // Three bottles on the cursor and one click: the slot keeps one and two stay carried, so
        // each bottle slot holds a single item.
        world.put(menu, 1, new ItemStack(Items.GLASS_BOTTLE, 3));
        assertEquals("1 minecraft:glass_bottle", station.getItem(1).toString());
        assertEquals(2, menu.getCarried().getCount());
        // The first click fills slot 0 to 64; the second adds nothing and leaves all 5 on the
        // cursor, so 64 is the honeycomb slot's limit.
        world.put(menu, 0, new ItemStack(Items.HONEYCOMB, 64));
        world.put(menu, 0, new ItemStack(Items.HONEYCOMB, 5));
        assertEquals(64, station.getItem(0).getCount());
        assertEquals(5, menu.getCarried().getCount());

        // One direct tick with 64 honeycomb and a glass bottle in slot 1 is enough to start a
        // brew, and the menu reports it at once.
        BottlingStationBlockEntity.tick(world.level, TestWorld.POS, world.level.getBlockState(TestWorld.POS), station);
        assertTrue(menu.isBrewing());
        // Taking from slot 1 mid-brew gives nothing, so the bottle being filled cannot leave.
        assertTrue(world.take(menu, 1).isEmpty(), "a glass bottle stays in while it brews");
        // A honey bottle set straight into the station can be taken from the menu while the brew
        // still runs.
        station.setItem(2, new ItemStack(Items.HONEY_BOTTLE));
        assertEquals("1 minecraft:honey_bottle", world.take(menu, 2).toString());
    }

    @Test
    void aBrewUsesOneHoneycombAndFillsEveryGlassBottleAfter400Ticks() throws Exception {
        TestWorld world = new TestWorld();
        BottlingStationScreenHandler menu = (BottlingStationScreenHandler) world.open(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);
        BottlingStationScreenHandler client = ((BottlingStationScreen) Minecraft.getInstance().screen).getMenu();
        // Slots 1 and 3 get bottles and slot 2 stays empty, so the final layout shows which slots
        // a brew fills.
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 2));
        station.setItem(1, new ItemStack(Items.GLASS_BOTTLE));
        station.setItem(3, new ItemStack(Items.GLASS_BOTTLE));

        // The first tick starts the brew and spends one honeycomb at once, not at the end.
        tick(world, 1);
        assertEquals(1, station.getItem(0).getCount());
        assertTrue(station.isBrewing());
        // After 201 ticks the brew has counted 200 of 400, so 200 / 400 = 0.5 on both the server
        // menu and the client menu that the screen owns.
        tick(world, 200);
        assertTrue(client.isBrewing());
        assertEquals(0.5F, client.getBrewProgress());
        assertEquals(0.5F, menu.getBrewProgress());
        // At 399 counted ticks slot 1 still holds a glass bottle; the fill happens only on the
        // 400th.
        tick(world, 199);
        assertEquals(Items.GLASS_BOTTLE, station.getItem(1).getItem());
        // Tick 400 fills slots 1 and 3, leaves slot 2 as air and keeps the last honeycomb; the
        // brew stops and the client progress falls back to 0.
        tick(world, 1);
        assertEquals(List.of(Items.HONEYCOMB, Items.HONEY_BOTTLE, Items.AIR, Items.HONEY_BOTTLE), items(station));
        assertFalse(station.isBrewing());
        assertFalse(client.isBrewing());
        assertEquals(0.0F, client.getBrewProgress());
    }

    @Test
    void aBrewStartsOnlyWithHoneycombAndAGlassBottle() throws Exception {
        TestWorld world = new TestWorld();
        world.open(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);

        // A glass bottle alone does not start a brew.
        station.setItem(1, new ItemStack(Items.GLASS_BOTTLE));
        tick(world, 1);
        assertFalse(station.isBrewing(), "no honeycomb");

        // Honeycomb with only a honey bottle does not start one either, and the unchanged count of
        // 3 shows that no honeycomb is spent on a failed start.
        station.setItem(1, new ItemStack(Items.HONEY_BOTTLE));
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 3));
        tick(world, 1);
        assertFalse(station.isBrewing(), "no glass bottle");
        assertEquals(3, station.getItem(0).getCount());
    }

    @Test
    void hoppersReachHoneycombFromTheTopAndBottlesFromTheSidesAndBottom() throws Exception {
        TestWorld world = new TestWorld();
        world.place(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);

        // Slot 0 is reachable only from the top; the bottom and a side such as east reach the
        // three bottle slots.
        assertArrayEquals(new int[] {0}, station.getSlotsForFace(Direction.UP));
        assertArrayEquals(new int[] {1, 2, 3}, station.getSlotsForFace(Direction.DOWN));
        assertArrayEquals(new int[] {1, 2, 3}, station.getSlotsForFace(Direction.EAST));

        // Insertion needs the right item for the slot, an empty bottle slot and, for honeycomb, a
        // count below 64; a honey bottle is refused even in the empty slot 1.
        assertTrue(station.canPlaceItemThroughFace(0, new ItemStack(Items.HONEYCOMB), Direction.UP));
        assertFalse(station.canPlaceItemThroughFace(0, new ItemStack(Items.GLASS_BOTTLE), Direction.UP));
        assertTrue(station.canPlaceItemThroughFace(2, new ItemStack(Items.GLASS_BOTTLE), Direction.NORTH));
        station.setItem(2, new ItemStack(Items.GLASS_BOTTLE));
        assertFalse(station.canPlaceItemThroughFace(2, new ItemStack(Items.GLASS_BOTTLE), Direction.NORTH), "the slot is taken");
        assertFalse(station.canPlaceItemThroughFace(1, new ItemStack(Items.HONEY_BOTTLE), Direction.NORTH));
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 64));
        assertFalse(station.canPlaceItemThroughFace(0, new ItemStack(Items.HONEYCOMB), Direction.UP), "64 is the most");

        // Extraction from below gives only honey bottles from bottle slots; a glass bottle and the
        // honeycomb slot stay put.
        assertTrue(station.canTakeItemThroughFace(3, new ItemStack(Items.HONEY_BOTTLE), Direction.DOWN));
        assertFalse(station.canTakeItemThroughFace(2, new ItemStack(Items.GLASS_BOTTLE), Direction.DOWN));
        assertFalse(station.canTakeItemThroughFace(0, new ItemStack(Items.HONEY_BOTTLE), Direction.DOWN));
    }

    @Test
    void theComparatorSignalRisesWithTheContents() throws Exception {
        TestWorld world = new TestWorld();
        BlockState state = world.place(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);
        assertTrue(state.hasAnalogOutputSignal());

        // The expected values fit the vanilla container formula floor(14 × mean slot fullness) + 1
        // when anything is stored, over four slots, with a bottle slot full at one item: 32 of 64
        // honeycomb gives floor(14 × 0.5 / 4) + 1 = 2, adding a bottle gives floor(14 × 1.5 / 4) +
        // 1 = 6, and all four full give 14 + 1 = 15.
        assertEquals(0, state.getAnalogOutputSignal(world.level, TestWorld.POS, Direction.NORTH));
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 32));
        assertEquals(2, state.getAnalogOutputSignal(world.level, TestWorld.POS, Direction.NORTH));
        station.setItem(1, new ItemStack(Items.GLASS_BOTTLE));
        assertEquals(6, state.getAnalogOutputSignal(world.level, TestWorld.POS, Direction.NORTH));
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 64));
        station.setItem(2, new ItemStack(Items.HONEY_BOTTLE));
        station.setItem(3, new ItemStack(Items.GLASS_BOTTLE));
        assertEquals(15, state.getAnalogOutputSignal(world.level, TestWorld.POS, Direction.NORTH));
    }

    @Test
    void breakingTheStationDropsItsContents() throws Exception {
        TestWorld world = new TestWorld();
        world.place(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 7));
        station.setItem(2, new ItemStack(Items.HONEY_BOTTLE));

        // Removing the block drops the stored stacks in slot order and removes the block entity as
        // well.
        world.level.removeBlock(TestWorld.POS, false);
        assertEquals(List.of("7 minecraft:honeycomb", "1 minecraft:honey_bottle"),
                world.level.getDroppedItems().stream().map(ItemStack::toString).toList());
        assertNull(world.level.getBlockEntity(TestWorld.POS));
    }

    @Test
    void savingThenLoadingKeepsItemsBrewTimeAndTheBrewingFlag() throws Exception {
        TestWorld world = new TestWorld();
        world.place(ModItems.BOTTELING_STATION);
        BottlingStationBlockEntity station = station(world);
        // Over 31 ticks, the first starts the brew and spends one of the 5 honeycomb and the next
        // 30 are counted, so the copy must show 4 honeycomb and a brew time of 30.
        station.setItem(0, new ItemStack(Items.HONEYCOMB, 5));
        station.setItem(3, new ItemStack(Items.GLASS_BOTTLE));
        tick(world, 31);

        // Only the station's own data is written and then read into a fresh entity with the same
        // position and state, so every value checked afterwards comes from the saved output.
        ValueOutput saved = new ValueOutput();
        station.saveCustomOnly(saved);
        BottlingStationBlockEntity loaded = new BottlingStationBlockEntity(TestWorld.POS, station.getBlockState());
        loaded.loadCustomOnly(saved.toInput());
        assertEquals(items(station), items(loaded));
        assertEquals(4, loaded.getItem(0).getCount());
        assertEquals(30, loaded.getBrewTime());
        assertTrue(loaded.isBrewing());
    }

    @Test
    void theScreenDrawsTheArrowInProportionToTheProgressOnlyWhileBrewing() throws Exception {
        TestWorld world = new TestWorld();
        world.open(ModItems.BOTTELING_STATION);
        BottlingStationScreen screen = (BottlingStationScreen) Minecraft.getInstance().screen;
        BottlingStationBlockEntity station = station(world);
        // Before any brew, the arrow sprite is not drawn at all.
        assertEquals(List.of(), arrows(screen));

        station.setItem(0, new ItemStack(Items.HONEYCOMB));
        station.setItem(1, new ItemStack(Items.GLASS_BOTTLE));
        // 101 ticks give 100 of 400 brew ticks, a progress of 0.25, and (int)(0.25 × 28) = 7
        // pixels of arrow height.
        tick(world, 101);
        List<Drawn> arrows = arrows(screen);
        assertEquals(1, arrows.size());
        assertEquals(7, arrows.get(0).height(), "a quarter of 28 pixels");
        // With a screen width of 427, leftPos is (427 − 176) / 2 = 125, so the arrow starts at 125
        // + 97 = 222.
        assertEquals((427 - 176) / 2 + 97, arrows.get(0).x());
    }

    private static BottlingStationBlockEntity station(TestWorld world) {
        BottlingStationBlockEntity station = assertInstanceOf(BottlingStationBlockEntity.class, world.level.getBlockEntity(TestWorld.POS));
        // Without an open menu there is no slot to compare; with one, assertSame demands the very
        // same stack object, so the menu's slots read the station's container.
        if (world.player.containerMenu != null) {
            assertSame(station.getItem(0), world.player.containerMenu.getSlot(0).getItem(), "the menu shows the station's own slots");
        }
        return station;
    }

    /** Runs the level's block entities and sends the open menu's changes, as each server tick does. */
    private static void tick(TestWorld world, int ticks) {
        // Block entities tick before the player, so the player's tick sends that step's changes to
        // the client menu.
        for (int i = 0; i < ticks; i++) {
            world.level.tickBlockEntities();
            world.player.tick();
        }
    }

    private static List<Item> items(BottlingStationBlockEntity station) {
        // Empty slots show up as air, which lets tests compare whole slot layouts.
        return List.of(station.getItem(0).getItem(), station.getItem(1).getItem(), station.getItem(2).getItem(), station.getItem(3).getItem());
    }

    /**
     * Records one frame into a fresh graphics with the mouse at the origin and keeps only brew
     * progress sprites, so the list's size tells whether the arrow was drawn.
     */
    private static List<Drawn> arrows(BottlingStationScreen screen) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, 0, 0, 0.0F);
        return graphics.drawn().stream()
                .filter(drawn -> drawn.kind() == Kind.SPRITE && drawn.id().getPath().equals("container/brewing_stand/brew_progress")).toList();
    }
}
