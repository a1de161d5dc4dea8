// Stand-in for com.mojang.blaze3d.platform.Window (Minecraft 26.1): only the GUI-scaled size that screens lay out in.
package com.mojang.blaze3d.platform;

public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {
}
