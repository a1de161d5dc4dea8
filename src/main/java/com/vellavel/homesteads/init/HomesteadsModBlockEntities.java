/*
 * Registers the honey bottling station's block entity type under the homesteads namespace through
 * a deferred register, building it from the block entity constructor and the block registered in
 * HomesteadsModBlocks.
 */
package com.vellavel.homesteads.init;

import com.vellavel.homesteads.blockentity.HoneyBottlingStationBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HomesteadsModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "homesteads");

    /**
     * The supplier calls HomesteadsModBlocks.HONEY_BOTTLING_STATION.get(), so that block's entry
     * has to exist before this type is built.
     */
    public static final RegistryObject<BlockEntityType<HoneyBottlingStationBlockEntity>> HONEY_BOTTLING_STATION
            = REGISTRY.register("honey_bottling_station",
            () -> BlockEntityType.Builder.m_155273_(HoneyBottlingStationBlockEntity::new,
                    HomesteadsModBlocks.HONEY_BOTTLING_STATION.get())
                    .m_58966_(null));
}
