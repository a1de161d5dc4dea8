// Stand-in for net.minecraft.client.input.MouseButtonInfo (Minecraft 26.1): which mouse button, with modifier keys.
package net.minecraft.client.input;

public record MouseButtonInfo(int button, int modifiers) {
}
