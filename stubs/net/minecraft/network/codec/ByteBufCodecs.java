// Stand-in for net.minecraft.network.codec.ByteBufCodecs (Minecraft 26.1): the codec the mod uses.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    /** A fixed four-byte big-endian int. */
    public static final StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buffer) {
            return buffer.readInt();
        }

        @Override
        public void encode(ByteBuf buffer, Integer value) {
            buffer.writeInt(value);
        }
    };

    private ByteBufCodecs() {
    }
}
