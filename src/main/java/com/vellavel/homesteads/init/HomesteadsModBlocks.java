/*
 * Declares the mod's five blocks in a deferred register under the homesteads namespace. Each entry
 * holds a supplier that builds its block from the same m_284310_ properties call, so no block is
 * created until the register runs. HomesteadsModBlockEntities and HomesteadsModTabs read these
 * entries through get().
 */
package com.vellavel.homesteads.init;

import com.vellavel.homesteads.block.ForagerBenchBlock;
import com.vellavel.homesteads.block.HoneyBottlingStationBlock;
import com.vellavel.homesteads.block.ProspectorsBenchBlock;
import com.vellavel.homesteads.block.TanningRackBlock;
import com.vellavel.homesteads.block.WoodWorkLogBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HomesteadsModBlocks {
    public static final DeferredRegister<Block> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "homesteads");

    /**
     * Each string here is the registry id stored for the block, while the Java field is only the
     * handle that other classes use, so renaming a field leaves the id unchanged.
     */
    public static final RegistryObject<Block> TANNING_RACK = REGISTRY.register("tanning_rack",
            () -> new TanningRackBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * The block entity type in HomesteadsModBlockEntities is bound to this entry, so it has to
     * stay registered under this id.
     */
    public static final RegistryObject<Block> HONEY_BOTTLING_STATION = REGISTRY.register("honey_bottling_station",
            () -> new HoneyBottlingStationBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> WOOD_WORK_LOG = REGISTRY.register("wood_work_log",
            () -> new WoodWorkLogBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> PROSPECTORS_BENCH = REGISTRY.register("prospectors_bench",
            () -> new ProspectorsBenchBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> FORAGER_BENCH = REGISTRY.register("forager_bench",
            () -> new ForagerBenchBlock(BlockBehaviour.Properties.m_284310_()));
}
