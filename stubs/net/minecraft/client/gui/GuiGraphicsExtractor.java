// Stand-in for net.minecraft.client.gui.GuiGraphicsExtractor (Minecraft 26.1): records what a screen asks to draw,
// at the position the current pose puts it, instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<Drawn> drawn = new ArrayList<>();

    public Matrix3x2fStack pose() {
        return this.pose;
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        this.record(Kind.TEXTURE, texture, x, y, width, height, ItemStack.EMPTY);
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        this.record(Kind.SPRITE, sprite, x, y, width, height, ItemStack.EMPTY);
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int spriteWidth, int spriteHeight, int u, int v, int x, int y, int width, int height) {
        this.record(Kind.SPRITE, sprite, x, y, width, height, ItemStack.EMPTY);
    }

    /**
     * Minecraft swaps reversed corners; here a fill whose x1 is below x0 is recorded with a
     * negative width.
     */
    public void fill(int x0, int y0, int x1, int y1, int color) {
        this.record(Kind.FILL, null, x0, y0, x1 - x0, y1 - y0, ItemStack.EMPTY);
    }

    public void item(ItemStack stack, int x, int y) {
        this.record(Kind.ITEM, null, x, y, 16, 16, stack);
    }

    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
        this.record(Kind.TOOLTIP, null, x, y, 0, 0, stack);
    }

    private void record(Kind kind, Identifier id, int x, int y, int width, int height, ItemStack stack) {
        // Only the position goes through the pose; width and height are recorded unscaled even
        // when the pose scales.
        Vector2f at = this.pose.transformPosition(x, y, new Vector2f());
        this.drawn.add(new Drawn(kind, id, Math.round(at.x), Math.round(at.y), width, height, stack));
    }

    public List<Drawn> drawn() {
        return this.drawn;
    }

    public enum Kind {
        TEXTURE, SPRITE, FILL, ITEM, TOOLTIP
    }

    public record Drawn(Kind kind, Identifier id, int x, int y, int width, int height, ItemStack item) {
    }
}
