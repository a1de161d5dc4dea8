/*
 * Draws a stonecutter-style recipe picker for a workbench menu: a 4-by-3 page of recipe buttons, a
 * scroller, two text labels and hover tooltips, all read from the menu's list of available recipes
 * and its selected index. A cell's list index is scrollOffset times four plus the cell's position
 * on the page, and the drawing, tooltip and click methods each recompute that mapping from the
 * same layout constants. A click sets the selection on the menu, sends that index to the server
 * and plays a sound the subclass supplies. Wheel scrolling moves scrollOffset by whole rows within
 * the range the list allows.
 */
package com.vellavel.homesteads.screen;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellavel.homesteads.network.SelectRecipePacket;
import com.vellavel.homesteads.recipe.WorkbenchRecipe;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public abstract class BaseWorkbenchScreen<T extends BaseWorkbenchMenu> extends AbstractContainerScreen<T> {
    private static final ResourceLocation STONECUTTER_TEXTURE =
            new ResourceLocation("minecraft", "textures/gui/container/stonecutter.png");
    private static final ResourceLocation RECIPE_SPRITE =
            new ResourceLocation("container/stonecutter/recipe");
    private static final ResourceLocation RECIPE_SELECTED_SPRITE =
            new ResourceLocation("container/stonecutter/recipe_selected");
    private static final ResourceLocation RECIPE_HIGHLIGHTED_SPRITE =
            new ResourceLocation("container/stonecutter/recipe_highlighted");
    private static final ResourceLocation SCROLLER_SPRITE =
            new ResourceLocation("container/stonecutter/scroller");
    private static final ResourceLocation SCROLLER_DISABLED_SPRITE =
            new ResourceLocation("container/stonecutter/scroller_disabled");

    // Recipe grid layout on the stonecutter texture
    private static final int BUTTON_W = 16;
    private static final int BUTTON_H = 18;
    private static final int GRID_X = 52;
    private static final int GRID_Y = 15;
    private static final int CELL_W = 16;
    private static final int CELL_H = 18;
    private static final int GRID_COLS = 4;
    private static final int GRID_ROWS = 3;
    private static final int RECIPES_PER_PAGE = GRID_COLS * GRID_ROWS;

    /**
     * Counted in grid rows, not recipes, and kept between 0 and the number of rows that do not fit
     * on one page by m_6050_ and the clamp in m_7286_.
     */
    private int scrollOffset = 0;

    public BaseWorkbenchScreen(T handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        // Background size: m_7286_ copies this 176 by 166 region from the top-left of the
        // stonecutter texture.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Positions that m_280003_ reads when drawing the f_96539_ and f_169604_ labels.
        this.f_97728_ = 10;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(GuiGraphics context, float delta, int mouseX, int mouseY) {
        // Every cell and scroller coordinate is offset from this origin, and the hit tests in
        // m_88315_ and m_6375_ add the same values so they line up with what is drawn.
        int x = this.f_97735_;
        int y = this.f_97736_;
        context.m_280218_(STONECUTTER_TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        List<WorkbenchRecipe> recipes = f_97732_.getAvailableRecipes();
        int selected = f_97732_.getSelectedRecipe();
        // First visible recipe is the scrolled row times the column count; with scrollOffset 2 the
        // page starts at recipe 8. A list shorter than the last one pulls a stale offset back into
        // range.
        // Rows needed for all recipes, rounded up; 21 recipes give ceil(21 / 4) = 6 rows.
        int totalRows = (int) Math.ceil(recipes.size() / (float) GRID_COLS);
        // With 21 recipes, 6 rows minus 3 visible leave 3 rows to scroll; 12 or fewer recipes give
        // 0, which disables scrolling.
        int maxScrollRows = Math.max(0, totalRows - GRID_ROWS);
        scrollOffset = Math.min(scrollOffset, maxScrollRows);
        int startIndex = scrollOffset * GRID_COLS;

        // All twelve cells get a button sprite, even past the end of the list; only cells that
        // have a recipe get an item.
        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = x + GRID_X + col * CELL_W;
            int cellY = y + GRID_Y + row * CELL_H;

            // The size check stops a selected index that lies past the current list from lighting
            // an empty cell.
            boolean isSelected = recipeIndex == selected && recipeIndex < recipes.size();
            // Bounds are half-open, so a cell covers exactly 16 pixels across and 18 down and
            // neighbouring cells never both count as hovered.
            boolean isHovered = mouseX >= cellX && mouseX < cellX + BUTTON_W
                    && mouseY >= cellY && mouseY < cellY + BUTTON_H;
            boolean hasRecipe = recipeIndex < recipes.size();

            ResourceLocation sprite;
            // Selection wins over hover, and hovering an empty cell keeps the plain sprite.
            if (isSelected) {
                sprite = RECIPE_SELECTED_SPRITE;
            } else if (isHovered && hasRecipe) {
                sprite = RECIPE_HIGHLIGHTED_SPRITE;
            } else {
                sprite = RECIPE_SPRITE;
            }
            context.m_292816_(sprite, cellX, cellY, BUTTON_W, BUTTON_H);

            if (hasRecipe) {
                renderRecipeItem(context, recipes.get(recipeIndex), cellX, cellY);
            }
        }

        boolean canScroll = maxScrollRows > 0;

        // Scroller position follows the scroll offset along a 54px track
        int thumbOffset = canScroll ? (int) ((float) scrollOffset / maxScrollRows * 54) : 0;
        if (canScroll) {
            context.m_292816_(SCROLLER_SPRITE, x + 119, y + 14 + thumbOffset, 12, 15);
        } else {
            context.m_292816_(SCROLLER_DISABLED_SPRITE, x + 119, y + 14, 12, 15);
        }
    }

    /**
     * Draws the item at 0.85 scale centred in its cell: the pose moves to the cell centre (x+8,
     * y+9), scales, then moves back 8 pixels, half of a 16-pixel item, so drawing at 0,0 lands
     * centred; m_85836_ and m_85849_ bracket these changes.
     */
    private void renderRecipeItem(GuiGraphics context, WorkbenchRecipe recipe, int x, int y) {
        float scale = 0.85f;
        PoseStack pose = context.m_280168_();
        pose.m_85836_();
        float centerX = x + 8f;
        float centerY = y + 9f;
        pose.m_252880_(centerX, centerY, 0);
        pose.m_85841_(scale, scale, 1f);
        pose.m_252880_(-8f, -8f, 0);
        context.m_280480_(this.getDisplayItem(recipe), 0, 0);
        pose.m_85849_();
    }

    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.m_88315_(context, mouseX, mouseY, delta);
        this.m_280072_(context, mouseX, mouseY);

        List<WorkbenchRecipe> recipes = f_97732_.getAvailableRecipes();
        int startIndex = scrollOffset * GRID_COLS;
        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            if (recipeIndex >= recipes.size()) break;

            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = this.f_97735_ + GRID_X + col * CELL_W;
            int cellY = this.f_97736_ + GRID_Y + row * CELL_H;

            if (mouseX >= cellX && mouseX < cellX + BUTTON_W
                    && mouseY >= cellY && mouseY < cellY + BUTTON_H) {
                context.m_280557_(this.f_96547_,
                        Component.m_237113_(getTooltipText(recipes.get(recipeIndex))), mouseX, mouseY);
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics context, int mouseX, int mouseY) {
        // Both labels are drawn in grey 0x404040 at the positions set in m_7856_.
        context.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
        context.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_,
                0x404040, false);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        List<WorkbenchRecipe> recipes = f_97732_.getAvailableRecipes();
        int startIndex = scrollOffset * GRID_COLS;

        for (int i = 0; i < RECIPES_PER_PAGE; i++) {
            int recipeIndex = startIndex + i;
            if (recipeIndex >= recipes.size()) break;

            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int cellX = this.f_97735_ + GRID_X + col * CELL_W;
            int cellY = this.f_97736_ + GRID_Y + row * CELL_H;

            if (mouseX >= cellX && mouseX < cellX + BUTTON_W
                    && mouseY >= cellY && mouseY < cellY + BUTTON_H) {
                f_97732_.setSelectedRecipe(recipeIndex);
                sendSelectRecipePacket(recipeIndex);
                playSelectSound();
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int totalRows = (int) Math.ceil(f_97732_.getAvailableRecipes().size() / (float) GRID_COLS);
        int maxScrollRows = Math.max(0, totalRows - GRID_ROWS);
        if (maxScrollRows > 0) {
            scrollOffset = Math.max(0, Math.min(maxScrollRows, scrollOffset - (int) verticalAmount));
        }
        return true;
    }

    /**
     * Hook for the item drawn in each cell; by default the recipe output.
     */
    protected ItemStack getDisplayItem(WorkbenchRecipe recipe) {
        return recipe.output().m_41777_();
    }

    /**
     * Hook for the tooltip; by default the output's name as a string, which m_88315_ wraps with
     * Component.m_237113_.
     */
    protected String getTooltipText(WorkbenchRecipe recipe) {
        return recipe.output().m_41786_().getString();
    }

    protected abstract void playSelectSound();

    private void sendSelectRecipePacket(int index) {
        SelectRecipePacket.sendToServer(new SelectRecipePacket(index));
    }
}
