package com.vellavel;

import com.vellavel.block.BottlingStationBlock;
import com.vellavel.block.ForagerBenchBlock;
import com.vellavel.block.LumberJackBlock;
import com.vellavel.block.ProspectorBenchBlock;
import com.vellavel.block.TanningRackBlock;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Handles registration of all blocks in the Homesteads mod.
 * Uses the modern Fabric block registration approach with proper resource key handling.
 */
public class ModBlocks {

    // Blocks are registered when this class is loaded
    public static final Block TANNING_RACK = register("tanning_rack",  TanningRackBlock::new,
            BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().strength(3f ,3f).ignitedByLava());
    /**
     * The field name and the registry path differ; the item and POI code refer to this block by
     * the path "honey_bottling_station".
     */
    public static final Block BOTTELING_STATION = register("honey_bottling_station",  BottlingStationBlock::new,
            BlockBehaviour.Properties.of().sound(SoundType.GLASS).noOcclusion().strength(1f ,1f).ignitedByLava());

    public static final Block WOOD_WORK_LOG = register("wood_work_log",  LumberJackBlock::new,
            BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().strength(3f ,3f).ignitedByLava());
    public static final Block PROSPECTORS_BENCH = register("prospectors_bench",  ProspectorBenchBlock::new,
            BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().strength(3f ,3f).ignitedByLava());
    public static final Block FORAGER_BENCH = register("forager_bench",  ForagerBenchBlock::new,
            BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().strength(3f ,3f).ignitedByLava());

    // Method to trigger class loading and field initialization
    public static void initialize() {
        // This method doesn't need to do anything - just calling it will
        // trigger the class to load and the static fields to be initialized
    }

    /**
     * Registers a block with the given path and settings.
     */
    @SuppressWarnings("deprecation")
    private static Block register(String path, Function<BlockBehaviour.Properties, Block> function, BlockBehaviour.Properties properties) {
        // Create the resource key for this block
        ResourceKey<Block> blockKey = keyOfBlock(path);

        // Create the block instance with the resource key set in properties
        Block block = function.apply(properties.setId(blockKey));

        // Register the block in the global registry
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Creates a properly typed resource key for a block.
     * Uses the modern Identifier and ResourceKey approach.
     */
    private static ResourceKey<Block> keyOfBlock(String path) {
        // Example: path "forager_bench" becomes the key homesteads:forager_bench in the block
        // registry.
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(Homesteads.MOD_ID, path));
    }
}
