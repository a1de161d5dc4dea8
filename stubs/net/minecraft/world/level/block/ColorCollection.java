// Stand-in for net.minecraft.world.level.block.ColorCollection (Minecraft 26.1): one value per dye colour.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.item.DyeColor;

public record ColorCollection<T>(Map<DyeColor, T> values) {
    public T pick(DyeColor color) {
        return this.values.get(color);
    }
}
