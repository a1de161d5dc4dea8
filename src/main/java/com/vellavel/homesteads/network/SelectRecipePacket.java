/*
 * Carries a chosen recipe index from client to server over the homesteads:main channel. The client
 * builds a packet and calls sendToServer. encode writes the index as one int, decode reads it
 * back, and handle runs on the server's main thread and hands it to the player's open
 * BaseWorkbenchMenu. register has to be called before any packet is sent.
 */
package com.vellavel.homesteads.network;

import com.vellavel.homesteads.screen.BaseWorkbenchMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class SelectRecipePacket {

    /**
     * Both sides must report exactly this protocol number, because the channel accepts no other
     * version.
     */
    private static final int PROTOCOL = 1;

    public static final SimpleChannel CHANNEL = ChannelBuilder
            .named(new ResourceLocation("homesteads", "main"))
            .networkProtocolVersion(PROTOCOL)
            .acceptedVersions(Channel.VersionTest.exact(PROTOCOL))
            .simpleChannel();

    private final int recipeIndex;

    public SelectRecipePacket(int recipeIndex) {
        this.recipeIndex = recipeIndex;
    }

    public static void register() {
        CHANNEL.messageBuilder(SelectRecipePacket.class, NetworkDirection.PLAY_TO_SERVER)
                .encoder(SelectRecipePacket::encode)
                .decoder(SelectRecipePacket::decode)
                .consumerMainThread(SelectRecipePacket::handle)
                .add();
    }

    public static void sendToServer(SelectRecipePacket packet) {
        CHANNEL.send(packet, PacketDistributor.SERVER.noArg());
    }

    /**
     * encode and decode must stay symmetric: one int is written and one int is read.
     */
    public static void encode(SelectRecipePacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.recipeIndex);
    }

    public static SelectRecipePacket decode(FriendlyByteBuf buf) {
        return new SelectRecipePacket(buf.readInt());
    }

    public static void handle(SelectRecipePacket packet, CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        // If the sender is missing or f_36096_ is not a BaseWorkbenchMenu, for example because the
        // menu was closed before the packet arrived, the packet is ignored. The index is not
        // range-checked here, and updateOutput clears the output for any index outside the list,
        // such as -1, or 5 when there are two recipes.
        if (player != null && player.f_36096_ instanceof BaseWorkbenchMenu menu) {
            menu.setSelectedRecipe(packet.recipeIndex);
        }
    }

    public int recipeIndex() {
        return recipeIndex;
    }
}
