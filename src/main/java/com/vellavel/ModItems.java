package com.vellavel;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

/**
 * Handles registration of all items in the Homesteads mod.
 * Uses the modern Fabric item registration approach with proper resource key handling.
 */
public class ModItems {
    /**
     * The item path matches its block's path, so the block and its item share one identifier.
     */
    public static final Item TANNING_RACK = ModItems.register("tanning_rack",
            new BlockItem(ModBlocks.TANNING_RACK, new Item.Properties().setId(ModItems.keyOfItem("tanning_rack"))));

    public static final Item BOTTELING_STATION = register("honey_bottling_station",
            new BlockItem(ModBlocks.BOTTELING_STATION, new Item.Properties().setId(ModItems.keyOfItem("honey_bottling_station"))));

    public static final Item WOOD_WORK_LOG = ModItems.register("wood_work_log",
            new BlockItem(ModBlocks.WOOD_WORK_LOG, new Item.Properties().setId(ModItems.keyOfItem("wood_work_log"))));

    public static final Item PROSPECTORS_BENCH = ModItems.register("prospectors_bench",
            new BlockItem(ModBlocks.PROSPECTORS_BENCH, new Item.Properties().setId(ModItems.keyOfItem("prospectors_bench"))));

    public static final Item FORAGER_BENCH = ModItems.register("forager_bench",
            new BlockItem(ModBlocks.FORAGER_BENCH, new Item.Properties().setId(ModItems.keyOfItem("forager_bench"))));


    /**
     * The key is made from name and must equal the one set through setId in the Properties, so
     * callers pass the same string twice.
     */
    private static Item register(String name, Item item) {
        // Create the resource key for this item and register it in the global registry
        return Registry.register(BuiltInRegistries.ITEM, ModItems.keyOfItem(name), item);
    }

    /**
     * Same namespace and path rules as ModBlocks.keyOfBlock, but keyed into the item registry.
     */
    private static ResourceKey<Item> keyOfItem(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(Homesteads.MOD_ID, name));
    }


    /**
     * Besides adding the tab entries, calling this forces the static item fields above to register
     * when the class loads.
     */
    public static void initialize() {
        // Add the items to the functional blocks creative tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(
                entry -> {

                    // add the tanning rack to the functional blocks tab in the creative menu
                    entry.accept(TANNING_RACK);

                    // add the bottling station to the functional blocks tab in the creative menu
                    entry.accept(BOTTELING_STATION);

                    // add wood work station to the functional blocks tab in the creative menu
                    entry.accept(WOOD_WORK_LOG);

                    // add the prospector's bench to the functional blocks tab in the creative menu
                    entry.accept(PROSPECTORS_BENCH);

                    // add the forager bench to the functional blocks tab in the creative menu
                    entry.accept(FORAGER_BENCH);

        });
    }
}
