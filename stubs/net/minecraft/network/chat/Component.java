// Stand-in for net.minecraft.network.chat.Component (Minecraft 26.1): literal or translatable text. With no language
// loaded, a translatable text reads as its key, as the game shows a missing translation.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }
}
