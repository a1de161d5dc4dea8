// Stand-in for net.minecraft.world.item.CreativeModeTab (Minecraft 26.1): only the type of creative tab keys.
package net.minecraft.world.item;

public class CreativeModeTab {
}
