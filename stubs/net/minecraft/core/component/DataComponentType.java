// Stand-in for net.minecraft.core.component.DataComponentType (Minecraft 26.1): the key of one kind of item stack data.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
