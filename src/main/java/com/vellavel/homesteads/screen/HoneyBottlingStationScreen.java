package com.vellavel.homesteads.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class HoneyBottlingStationScreen extends AbstractContainerScreen<HoneyBottlingStationMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("minecraft", "textures/gui/container/brewing_stand.png");
    private static final ResourceLocation BREW_PROGRESS_SPRITE =
            new ResourceLocation("container/brewing_stand/brew_progress");
    private static final int PROGRESS_W = 9;
    private static final int PROGRESS_H = 28;

    public HoneyBottlingStationScreen(HoneyBottlingStationMenu handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        // These sizes match the brewing stand texture region drawn as the background.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centers the title using the text's pixel width; integer division drops odd half-pixels,
        // so a 51-pixel title sits at (176 - 51) / 2 = 62.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97729_ = 6;
        // "Inventory" label position
        this.f_97730_ = 8;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(GuiGraphics context, float delta, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Draw the whole vanilla brewing_stand.png as our background
        context.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Cover part of the vanilla top area with the light gray panel color
        context.m_280509_(x + 14, y + 5,  x + 77, y + 50, 0xFFC6C6C6); // main fill
        // Extends the panel fill two pixels right over the bottom six rows only, so the area above
        // this strip keeps the texture.
        context.m_280509_(x + 77, y + 44, x + 79,  y + 50, 0xFFC6C6C6);  // right corner

        // Vanilla vertical brew progress arrow
        if (f_97732_.isBrewing()) {
            // Scales progress to the 28-pixel sprite height and truncates toward zero, so a
            // progress of 0.5 gives a 14-pixel arrow; values below 1/28 round to 0.
            int arrowHeight = (int)(f_97732_.getBrewProgress() * PROGRESS_H);
            // A zero height is skipped so no empty blit is issued before brewing has visibly
            // advanced.
            if (arrowHeight > 0) {
                // sprite draw over vanilla area
                context.m_294122_(BREW_PROGRESS_SPRITE,
                        PROGRESS_W, PROGRESS_H,
                        0, 0,
                        x + 97, y + 16,
                        PROGRESS_W, arrowHeight);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        // Tooltips are drawn after the rest of the screen so they stay on top of slots and items.
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, f_97728_, f_97729_, 0x404040, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, f_97730_, f_97731_, 0x404040, false);
    }
}
