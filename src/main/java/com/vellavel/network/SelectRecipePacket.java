/*
 * Carries a chosen workbench recipe index as a custom payload, registered under the homesteads
 * select_recipe id; the screen sends it when a recipe cell is clicked.
 */
package com.vellavel.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SelectRecipePacket(int recipeIndex) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<SelectRecipePacket> ID = new CustomPacketPayload.Type<>(
            Identifier.fromNamespaceAndPath("homesteads", "select_recipe"));

    /**
     * Only the int index goes on the wire, and decoding rebuilds the record through its
     * constructor, so a new record field must be added to this composite as well.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SelectRecipePacket> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT, SelectRecipePacket::recipeIndex,
                    SelectRecipePacket::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
