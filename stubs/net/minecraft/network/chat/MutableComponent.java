// Stand-in for net.minecraft.network.chat.MutableComponent (Minecraft 26.1): a text component.
package net.minecraft.network.chat;

public record MutableComponent(String getString) implements Component {
}
