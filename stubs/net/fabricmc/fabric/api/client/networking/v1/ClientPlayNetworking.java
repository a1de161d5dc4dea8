// Stand-in for net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking (Fabric API): sends a payload over the one
// local connection: encoded with its registered serverbound codec, decoded, and handed to the server-side player's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    @SuppressWarnings("unchecked")
    public static void send(CustomPacketPayload payload) {
        StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                PayloadTypeRegistry.serverboundPlay().codec((CustomPacketPayload.Type<CustomPacketPayload>) payload.type());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.type() + " is not registered for serverbound play");
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, payload);
        CustomPacketPayload received = codec.decode(buf);
        // With no server player the payload is silently dropped here; Fabric's send throws
        // IllegalStateException when the client is not in game.
        if (Minecraft.getInstance().serverPlayer != null) {
            ServerPlayNetworking.receive(received, Minecraft.getInstance().serverPlayer);
        }
    }
}
