// Stand-in for net.minecraft.client.gui.Font (Minecraft 26.1): measures text, 6 pixels a character as most glyphs of
// the default font are.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public int width(FormattedText text) {
        return text.getString().length() * 6;
    }
}
