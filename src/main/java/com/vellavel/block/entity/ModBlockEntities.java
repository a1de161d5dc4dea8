/*
 * Registers the bottling station's block entity type under the homesteads namespace, tied to the
 * ModBlocks.BOTTELING_STATION block.
 */
package com.vellavel.block.entity;

import com.vellavel.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {

    /**
     * Stays null until register runs, and BottlingStationBlockEntity's constructor reads it.
     */
    public static BlockEntityType<BottlingStationBlockEntity> BOTTLING_STATION;

    public static void register() {
        BOTTLING_STATION = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("homesteads", "bottling_station"),
            FabricBlockEntityTypeBuilder.create(BottlingStationBlockEntity::new, ModBlocks.BOTTELING_STATION).build()
        );
    }
}
