/*
 * Checks the workbench screens and the recipe selection packet on a 427 by 240 screen with a 176
 * by 166 background, whose left and top edges sit at 125 and 37. A click on the grid selects a
 * recipe on the client menu and, through SelectRecipePacket, on the server menu. The packet writes
 * its index as four bytes and leaves a non-workbench menu untouched. The other tests record one
 * frame to find sprites, icons and the tooltip in the four by three grid, check scrolling limits
 * and check the prospector's hidden icons. The helpers map background-relative points to screen
 * points and grid cells.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.vellavel.network.SelectRecipePacket;
import com.vellavel.recipe.WorkbenchRecipe;
import com.vellavel.screen.BaseWorkbenchScreen;
import com.vellavel.screen.BaseWorkbenchScreenHandler;
import com.vellavel.screen.BottlingStationScreenHandler;
import com.vellavel.screen.LumberJackScreen;
import com.vellavel.screen.LumberJackScreenHandler;
import com.vellavel.screen.ProspectorScreen;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.GuiGraphicsExtractor.Kind;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ScreenAndPacketTest {
    // Where the stonecutter grid's cells start inside the screen, and their size.
    private static final int GRID_X = 52;
    private static final int GRID_Y = 16;
    private static final int CELL = 16;

    @Test
    void clickingARecipeSelectsItOnTheClientAndThroughThePacketOnTheServer() throws Exception {
        TestWorld world = new TestWorld();
        LumberJackScreenHandler server = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        LumberJackScreen screen = assertInstanceOf(LumberJackScreen.class, Minecraft.getInstance().screen);
        LumberJackScreenHandler client = screen.getMenu();
        // The input goes into the server menu; the client count of 8 shows that the change reached
        // the client menu.
        world.put(server, 0, new ItemStack(Items.OAK_PLANKS, 4));
        assertEquals(8, client.getAvailableRecipes().size(), "the client menu got the input from the server");

        // click() shifts the point by the background's origin; 3 pixels into column 1 of row 0 is
        // recipe index 1, and true means the screen handled the click.
        assertTrue(screen.mouseClicked(click(screen, GRID_X + CELL + 3, GRID_Y + 3), false));
        assertEquals(1, client.getSelectedRecipe());
        // The server reaches index 1 only through the packet the click sent.
        assertEquals(1, server.getSelectedRecipe());
        assertEquals("2 minecraft:oak_slab", server.getSlot(1).getItem().toString());
        assertEquals("2 minecraft:oak_slab", client.getSlot(1).getItem().toString());
        // The select sound is played on the client level as the first recorded sound.
        assertEquals(SoundEvents.UI_STONECUTTER_SELECT_RECIPE, world.client.level().getPlayedSounds().get(0).sound());
    }

    @Test
    void theCodecWritesTheIndexAsAFourByteInt() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // 258 is 0x102, written big-endian as the bytes 0, 0, 1, 2.
        SelectRecipePacket.CODEC.encode(buf, new SelectRecipePacket(258));
        assertEquals(4, buf.readableBytes());
        assertEquals(1, buf.getByte(2));
        assertEquals(2, buf.getByte(3));
        // Decoding the same buffer must give back an equal packet.
        assertEquals(new SelectRecipePacket(258), SelectRecipePacket.CODEC.decode(buf));
    }

    @Test
    void thePacketChangesNothingWhenTheOpenMenuIsNoWorkbench() throws Exception {
        TestWorld world = new TestWorld();
        BottlingStationScreenHandler menu = (BottlingStationScreenHandler) world.open(ModItems.BOTTELING_STATION);
        ClientPlayNetworking.send(new SelectRecipePacket(3));
        assertEquals(menu, world.player.containerMenu);
    }

    @Test
    void theGridDrawsSelectedHoveredAndItemCellsWithATooltipAndOtherClicksFallThrough() throws Exception {
        TestWorld world = new TestWorld();
        LumberJackScreenHandler server = (LumberJackScreenHandler) world.open(ModItems.WOOD_WORK_LOG);
        LumberJackScreen screen = (LumberJackScreen) Minecraft.getInstance().screen;
        world.put(server, 0, new ItemStack(Items.OAK_PLANKS, 4));
        // The background starts at (125, 37), and the mouse sits 5 pixels into grid column 2 of
        // row 0.
        int left = (427 - 176) / 2;
        int top = (240 - 166) / 2;
        int mouseX = left + GRID_X + 2 * CELL + 5;
        int mouseY = top + GRID_Y + 5;

        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, mouseX, mouseY, 0.0F);
        // Recipe 0 is selected without any click and column 2 is hovered; the first cell of row 2
        // stays plain because the 8 recipes fill only rows 0 and 1.
        assertEquals("minecraft:container/stonecutter/recipe_selected", sprite(graphics, left + GRID_X, top + GRID_Y));
        assertEquals("minecraft:container/stonecutter/recipe_highlighted", sprite(graphics, left + GRID_X + 2 * CELL, top + GRID_Y));
        assertEquals("minecraft:container/stonecutter/recipe", sprite(graphics, left + GRID_X + CELL, top + GRID_Y));
        assertEquals("minecraft:container/stonecutter/recipe", sprite(graphics, left + GRID_X, top + GRID_Y + 2 * CELL), "no recipe there");
        List<Drawn> icons = gridIcons(graphics);
        assertEquals(8, icons.size());
        assertEquals(Items.OAK_FENCE, icons.get(2).item().getItem());
        assertEquals(left + GRID_X + 2 * CELL + 1, icons.get(2).x(), "the icon sits inside its cell");
        // The tooltip shows the hovered recipe's output at the mouse position.
        Drawn tooltip = graphics.drawn().stream().filter(drawn -> drawn.kind() == Kind.TOOLTIP).findFirst().orElseThrow();
        assertEquals(Items.OAK_FENCE, tooltip.item().getItem());
        assertEquals(mouseX, tooltip.x());
        assertEquals(mouseY, tooltip.y());

        // Column 4 lies past the four-column grid and cell 8 has no recipe, so both clicks fall
        // through and the selection stays at 0.
        assertFalse(screen.mouseClicked(click(screen, GRID_X + 4 * CELL + 2, GRID_Y + 2), false));
        assertFalse(screen.mouseClicked(click(screen, GRID_X + 2, GRID_Y + 2 * CELL + 2), false), "an empty cell is no recipe");
        assertEquals(0, server.getSelectedRecipe());
        // The relative point (22, 35) is inside the input slot, so the click goes to the menu and
        // picks up the 4 planks.
        assertTrue(screen.mouseClicked(click(screen, 20 + 2, 33 + 2), false), "the input slot takes the click");
        assertEquals("4 minecraft:oak_planks", screen.getMenu().getCarried().toString());
    }

    @Test
    void scrollingStaysWithinTheRowsThereAre() throws Exception {
        new TestWorld();
        // Output counts 1 to 20 make each icon's count its recipe index plus one, so firstIcon
        // tells which index is shown first.
        List<WorkbenchRecipe> recipes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            recipes.add(new WorkbenchRecipe(new ItemStack(Items.OAK_LOG), new ItemStack(Items.OAK_LOG, i + 1)));
        }
        // The menu is built without a block's arguments; an oak log matches all 20 recipes, and
        // any other input matches the first two.
        BaseWorkbenchScreenHandler menu = new BaseWorkbenchScreenHandler(null, 1, Minecraft.getInstance().player.getInventory(), null) {
            @Override
            protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
                return input.is(Items.OAK_LOG) ? recipes : recipes.subList(0, 2);
            }

            @Override
            protected void playTakeSound(Player player) {
            }
        };
        menu.getSlot(0).set(new ItemStack(Items.OAK_LOG));
        BaseWorkbenchScreen<BaseWorkbenchScreenHandler> screen = new BaseWorkbenchScreen<>(menu, Minecraft.getInstance().player.getInventory(), Component.literal("test")) {
            @Override
            protected void playSelectSound() {
            }
        };
        Minecraft.getInstance().setScreen(screen);

        // 20 recipes in rows of 4 make 5 rows with 3 shown, so scrolling down by any amount stops
        // at start row 2, index 8, count 9.
        assertTrue(screen.mouseScrolled(0, 0, 0, -10));
        assertEquals(9, firstIcon(screen), "5 rows of 4, 3 shown: the last start is row 2");
        // A positive amount scrolls up one row: start row 1, index 4, count 5.
        assertTrue(screen.mouseScrolled(0, 0, 0, 1));
        assertEquals(5, firstIcon(screen));
        assertTrue(screen.mouseScrolled(0, 0, 0, 10));
        assertEquals(1, firstIcon(screen));
        assertTrue(screen.mouseScrolled(0, 0, 0, -10));
        // After scrolling down again, a birch log leaves two recipes in one row, and the first
        // shown is index 0.
        menu.getSlot(0).set(new ItemStack(Items.BIRCH_LOG));
        assertEquals(1, firstIcon(screen), "a shorter list starts in range after a long one was scrolled down");
    }

    @Test
    void theProspectorScreenShowsEveryRecipeAsGravelNamedQuestionMarks() throws Exception {
        TestWorld world = new TestWorld();
        // Three gravel go into the prospector bench's input through the server menu.
        world.put(world.open(ModItems.PROSPECTORS_BENCH), 0, new ItemStack(Items.GRAVEL, 3));
        ProspectorScreen screen = (ProspectorScreen) Minecraft.getInstance().screen;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, 0, 0, 0.0F);
        Drawn icon = gridIcons(graphics).get(0);
        assertEquals(Items.GRAVEL, icon.item().getItem());
        assertEquals("???", icon.item().get(DataComponents.CUSTOM_NAME).getString());
    }

    private static MouseButtonEvent click(LumberJackScreen screen, int x, int y) {
        // Turns a point relative to the background into a screen point for the left button.
        return new MouseButtonEvent((427 - 176) / 2 + x, (240 - 166) / 2 + y, new MouseButtonInfo(0, 0));
    }

    private static String sprite(GuiGraphicsExtractor graphics, int x, int y) {
        // Finds the first sprite drawn exactly at that corner and fails when there is none.
        return graphics.drawn().stream()
                .filter(drawn -> drawn.kind() == Kind.SPRITE && drawn.x() == x && drawn.y() == y)
                .map(drawn -> drawn.id().toString()).findFirst().orElseThrow();
    }

    private static List<Drawn> gridIcons(GuiGraphicsExtractor graphics) {
        // The grid spans 4 cells across and 3 down from (177, 53), so only icons inside it count.
        int left = (427 - 176) / 2 + GRID_X;
        int top = (240 - 166) / 2 + GRID_Y;
        return graphics.drawn().stream().filter(drawn -> drawn.kind() == Kind.ITEM
                && drawn.x() >= left && drawn.x() < left + 4 * CELL && drawn.y() >= top && drawn.y() < top + 3 * CELL).toList();
    }

    private static int firstIcon(BaseWorkbenchScreen<?> screen) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, 0, 0, 0.0F);
        // Reads the first grid icon's count, which the scrolling test uses as recipe index plus
        // one.
        return gridIcons(graphics).get(0).item().getCount();
    }
}
