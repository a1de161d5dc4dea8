// Stand-in for net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry (Fabric API): the serverbound play codecs, by payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface PayloadTypeRegistry<B extends FriendlyByteBuf> {
    <T extends CustomPacketPayload> CustomPacketPayload.TypeAndCodec<? super B, T> register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec);

    /** The codec registered for the type, or null. */
    <T extends CustomPacketPayload> StreamCodec<? super B, T> codec(CustomPacketPayload.Type<T> type);

    static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() {
        return Impl.SERVERBOUND_PLAY;
    }

    final class Impl<B extends FriendlyByteBuf> implements PayloadTypeRegistry<B> {
        static final Impl<RegistryFriendlyByteBuf> SERVERBOUND_PLAY = new Impl<>();
        private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super B, ?>> codecs = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T extends CustomPacketPayload> CustomPacketPayload.TypeAndCodec<? super B, T> register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
            if (this.codecs.putIfAbsent(type, codec) != null) {
                throw new IllegalArgumentException("Packet type " + type + " is already registered");
            }
            return new CustomPacketPayload.TypeAndCodec<>(type, (StreamCodec<B, T>) codec);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends CustomPacketPayload> StreamCodec<? super B, T> codec(CustomPacketPayload.Type<T> type) {
            return (StreamCodec<? super B, T>) this.codecs.get(type);
        }
    }
}
