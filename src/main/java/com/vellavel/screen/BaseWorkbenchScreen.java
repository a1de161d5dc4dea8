/*
 * Draws a stonecutter-style recipe picker over the menu's recipe list and turns clicks and wheel
 * input into a selection. On each frame it clamps the scroll offset, paints one 4×3 page of recipe
 * cells with scaled icons, the scroll thumb and a tooltip for the hovered cell. A click on a
 * filled cell maps back to a list index from the same scroll offset, sets the selection on the
 * local menu, sends a SelectRecipePacket and plays the subclass sound. The menu owns the recipe
 * list and the selection, and the screen keeps only the scroll offset.
 */
package com.vellavel.screen;

import com.vellavel.network.SelectRecipePacket;
import com.vellavel.recipe.WorkbenchRecipe;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Shared client-side screen for all stonecutter-style workbenches.
 * Subclasses provide the recipe-select sound.
 */
public abstract class BaseWorkbenchScreen<T extends BaseWorkbenchScreenHandler> extends AbstractContainerScreen<T> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/gui/container/stonecutter.png");
    private static final Identifier RECIPE_SPRITE = Identifier.withDefaultNamespace("container/stonecutter/recipe");
    private static final Identifier RECIPE_SELECTED_SPRITE = Identifier.withDefaultNamespace("container/stonecutter/recipe_selected");
    private static final Identifier RECIPE_HIGHLIGHTED_SPRITE = Identifier.withDefaultNamespace("container/stonecutter/recipe_highlighted");
    private static final int TEXTURE_WIDTH = 256;
    private static final int TEXTURE_HEIGHT = 256;

    // Recipe grid configuration — 4-column × 3-row grid
    private static final int GRID_X = 52;
    private static final int GRID_Y = 16;
    private static final int CELL_SIZE = 16;
    private static final int GRID_COLS = 4;
    private static final int GRID_ROWS = 3;
    /**
     * Twelve cells are visible at once; a longer list is reached by scrolling whole rows.
     */
    private static final int RECIPES_PER_PAGE = GRID_COLS * GRID_ROWS;

    /**
     * Counted in rows, not recipes: the first visible recipe is scrollOffset * GRID_COLS, so
     * offset 2 starts the page at index 8.
     */
    private int scrollOffset = 0;

    protected BaseWorkbenchScreen(T handler, Inventory inventory, Component title) {
        // 176×166 is the image size, and the background blit copies exactly that region from the
        // top-left corner of the 256×256 texture.
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        titleLabelX = 10;
        titleLabelY = 6;
        inventoryLabelX = 8;
        inventoryLabelY = 72;
    }

    /** Plays the UI sound when a recipe is selected. */
    protected abstract void playSelectSound();

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Base stonecutter background
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, leftPos, topPos, 0.0f, 0.0f,
                imageWidth, imageHeight, TEXTURE_WIDTH, TEXTURE_HEIGHT);

        // Called after the background blit so the base menu's slots and labels are drawn over it.
        super.extractContents(graphics, mouseX, mouseY, delta);

        // Render recipe grid cells and icons
        List<WorkbenchRecipe> recipes = this.menu.getAvailableRecipes();
        int selectedRecipe = this.menu.getSelectedRecipe();
        // The drawing loop, tooltip loop and click loop all derive cells from this same start
        // index, so they must change together. A list shorter than the last one pulls a stale offset
        // back into range.
        int totalRows = (int) Math.ceil(recipes.size() / (float) GRID_COLS);
        int maxScrollRows = Math.max(0, totalRows - GRID_ROWS);
        scrollOffset = Math.min(scrollOffset, maxScrollRows);
        int startIndex = scrollOffset * GRID_COLS;

        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = GRID_X + col * CELL_SIZE;
            int cellY = GRID_Y + row * CELL_SIZE;

            // The size check keeps a selection index past the end of the list from highlighting an
            // empty cell.
            boolean isSelected = recipeIndex == selectedRecipe && recipeIndex < recipes.size();
            boolean isHovered = mouseX >= this.leftPos + cellX && mouseX < this.leftPos + cellX + CELL_SIZE
                    && mouseY >= this.topPos + cellY && mouseY < this.topPos + cellY + CELL_SIZE;
            boolean hasRecipe = recipeIndex < recipes.size();

            // Pick sprite — selected takes priority over hover
            Identifier sprite;
            if (isSelected) {
                sprite = RECIPE_SELECTED_SPRITE;
            } else if (isHovered && hasRecipe) {
                sprite = RECIPE_HIGHLIGHTED_SPRITE;
            } else {
                sprite = RECIPE_SPRITE;
            }

            // Draw cell
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite,
                    this.leftPos + cellX, this.topPos + cellY, CELL_SIZE, CELL_SIZE);

            // Draw recipe icon centered in cell
            if (hasRecipe) {
                // Translating to the cell centre, scaling to 0.85 and translating back by half the
                // 16-pixel item keeps the shrunken icon (about 13.6 pixels) centred in its cell.
                float s = 0.85f;
                graphics.pose().pushMatrix();
                graphics.pose().translate(this.leftPos + cellX + 8.0f, this.topPos + cellY + 8.0f);
                graphics.pose().scale(s, s);
                graphics.pose().translate(-8.0f, -8.0f);
                graphics.item(getDisplayItem(recipes.get(recipeIndex), recipeIndex), 0, 0);
                graphics.pose().popMatrix();
            }
        }

        // Always draw the scroller thumb (disabled if all recipes fit in one page)
        boolean canScroll = maxScrollRows > 0;

        // The thumb travels 54 pixels; for example, offset 1 of a maximum of 2 puts it 27 pixels
        // down the track.
        int scrollerOffset = canScroll ? (int) (scrollOffset / (float) maxScrollRows * 54.0f) : 0;

        // The texture u coordinate picks the thumb image: 176 when scrolling is possible, 188
        // otherwise.
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE,
                this.leftPos + 143, this.topPos + 14 + scrollerOffset,
                canScroll ? 176.0f : 188.0f, 0.0f, 12, 15, TEXTURE_WIDTH, TEXTURE_HEIGHT);

        // Render tooltips for hovered recipes
        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            // Indices only grow through the page, so once one is past the list every later cell is
            // empty too.
            if (recipeIndex >= recipes.size()) break;

            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = GRID_X + col * CELL_SIZE;
            int cellY = GRID_Y + row * CELL_SIZE;

            if (mouseX >= this.leftPos + cellX && mouseX < this.leftPos + cellX + CELL_SIZE
                    && mouseY >= this.topPos + cellY && mouseY < this.topPos + cellY + CELL_SIZE) {
                // The tooltip shows the same stack as the cell icon, so an override of
                // getDisplayItem changes both.
                graphics.setTooltipForNextFrame(this.font, getDisplayItem(recipes.get(recipeIndex), recipeIndex), mouseX, mouseY);
            }
        }
    }

    /** Resolves the icon stack for a given recipe. */
    protected ItemStack getDisplayItem(WorkbenchRecipe recipe, int index) {
        // Returns the record's own output stack rather than the copy getOutput makes; the index is
        // passed so subclasses can vary the icon per position.
        return recipe.output();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        List<WorkbenchRecipe> recipes = this.menu.getAvailableRecipes();
        // Cell bounds below fold leftPos and topPos in once, giving absolute screen coordinates to
        // compare with the click.
        int startIndex = scrollOffset * GRID_COLS;

        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            if (recipeIndex >= recipes.size()) break;

            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = this.leftPos + GRID_X + col * CELL_SIZE;
            int cellY = this.topPos + GRID_Y + row * CELL_SIZE;

            if (click.x() >= cellX && click.x() < cellX + CELL_SIZE
                    && click.y() >= cellY && click.y() < cellY + CELL_SIZE) {
                // Setting the selection locally first lets the next frame highlight it at once,
                // and the packet carries the same index to the server.
                this.menu.setSelectedRecipe(recipeIndex);
                ClientPlayNetworking.send(new SelectRecipePacket(recipeIndex));
                playSelectSound();
                // Returning true consumes the click so it is not also handled as a slot click.
                return true;
            }
        }

        // Clicks outside every filled cell fall through to normal slot handling.
        return super.mouseClicked(click, doubled);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int totalRows = (int) Math.ceil(this.menu.getAvailableRecipes().size() / (float) GRID_COLS);
        int maxScrollRows = Math.max(0, totalRows - GRID_ROWS);
        if (maxScrollRows > 0) {
            // A positive vertical amount (wheel up) lowers the offset; the clamped double is
            // truncated, so offset 1 with an amount of 0.5 becomes 0.5 and then 0.
            scrollOffset = (int) Math.max(0, Math.min(maxScrollRows, scrollOffset - verticalAmount));
        }
        // The event is reported as handled even when the list is too short to scroll.
        return true;
    }
}
