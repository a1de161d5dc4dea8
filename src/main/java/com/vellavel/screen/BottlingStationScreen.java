package com.vellavel.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the whole brewing stand texture as the background, paints a gray panel over part of its
 * top area, and draws the brew arrow only while the menu reports brewing.
 */
public class BottlingStationScreen extends AbstractContainerScreen<BottlingStationScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.withDefaultNamespace("textures/gui/container/brewing_stand.png");
    private static final Identifier BREW_PROGRESS_SPRITE =
            Identifier.withDefaultNamespace("container/brewing_stand/brew_progress");
    /**
     * Full pixel size of the progress sprite. The arrow is cut from the sprite's top edge (u and v
     * are 0), so it grows downward as progress rises.
     */
    private static final int PROGRESS_W = 9;
    private static final int PROGRESS_H = 28;

    public BottlingStationScreen(BottlingStationScreenHandler handler, Inventory inventory, Component title) {
        // These sizes match the brewing stand texture region drawn as the background.
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Centers the title using the text's pixel width; integer division drops odd half-pixels,
        // so a 51-pixel title sits at (176 - 51) / 2 = 62.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
        this.titleLabelY = 6;
        // "Inventory" label position
        this.inventoryLabelX = 8;
        this.inventoryLabelY = 72;
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // leftPos and topPos are the image's top-left corner on screen, so every offset below is
        // relative to the 176 by 166 image.
        int x = this.leftPos;
        int y = this.topPos;

        // Draw the whole vanilla brewing_stand.png as our background
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, x, y, 0.0f, 0.0f, this.imageWidth, this.imageHeight, 256, 256);

        // Cover part of the vanilla top area with the light gray panel color
        graphics.fill(x + 14, y + 5,  x + 77, y + 50, 0xFFC6C6C6); // main fill
        // Extends the panel fill two pixels right over the bottom six rows only, so the area above
        // this strip keeps the texture.
        graphics.fill(x + 77, y + 44, x + 79,  y + 50, 0xFFC6C6C6);  // right corner

        // Vanilla vertical brew progress arrow
        if (menu.isBrewing()) {
            // Scales progress to the 28-pixel sprite height and truncates toward zero, so a
            // progress of 0.5 gives a 14-pixel arrow; values below 1/28 round to 0.
            int arrowHeight = (int)(menu.getBrewProgress() * PROGRESS_H);
            // A zero height is skipped so no empty blit is issued before brewing has visibly
            // advanced.
            if (arrowHeight > 0) {
                // sprite draw over vanilla area
                graphics.blitSprite(RenderPipelines.GUI_TEXTURED, BREW_PROGRESS_SPRITE,
                        PROGRESS_W, PROGRESS_H,
                        0, 0,
                        x + 97, y + 16,
                        PROGRESS_W, arrowHeight);
            }
        }

        // Slots and items are drawn over the background and the arrow.
        super.extractContents(graphics, mouseX, mouseY, delta);
    }
}
