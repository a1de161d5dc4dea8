// Stand-in for com.mojang.blaze3d.pipeline.RenderPipeline (Minecraft 26.1): names a render pipeline; nothing is rendered.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
}
