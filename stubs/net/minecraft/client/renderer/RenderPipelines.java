// Stand-in for net.minecraft.client.renderer.RenderPipelines (Minecraft 26.1): the pipeline GUI textures draw with.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.Identifier;

public final class RenderPipelines {
    public static final RenderPipeline GUI_TEXTURED = new RenderPipeline(Identifier.withDefaultNamespace("pipeline/gui_textured"));

    private RenderPipelines() {
    }
}
