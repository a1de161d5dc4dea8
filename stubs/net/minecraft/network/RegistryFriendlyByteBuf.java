// Stand-in for net.minecraft.network.RegistryFriendlyByteBuf (Minecraft 26.1): the play-phase packet buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
