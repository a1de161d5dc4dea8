// Stand-in for net.minecraft.network.chat.FormattedText (Minecraft 26.1): text that can be measured.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
