/*
 * Registers five points of interest, each tied to one workstation block, then five villager
 * professions, and logs every homesteads entry in both registries. A profession finds its
 * workstation by a POI key rebuilt from the poiName string, so that string must equal the name
 * given to registerPoi. All the static fields stay null until initialize() runs. Reading the
 * ModBlocks fields loads that class, so the blocks exist before they are handed to registerPoi.
 */
package com.vellavel;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.level.block.Block;

/**
 * Handles registration of custom Points of Interest (POIs) and villager professions for the Homesteads mod.
 */
public class ModVillagerProfessions {

    // POI Type fields (store references to registered POIs)
    public static PoiType TANNING_RACK_POI;

    /**
     * Each POI field holds what PoiHelper.register returned for its block.
     */
    public static PoiType HONEY_BOTTLING_STATION_POI;

    public static PoiType WOOD_WORK_LOG_POI;

    public static PoiType PROSPECTORS_BENCH_POI;

    public static PoiType FORAGER_BENCH_POI;

    // Profession fields (store references to registered professions)
    public static VillagerProfession HOME_STEADER;
    /**
     * Set only by initialize(). HOME_STEADER works at the tanning rack POI, not at a POI of its
     * own name.
     */
    public static VillagerProfession BEE_KEEPER;
    public static VillagerProfession LUMBER_JACK;
    public static VillagerProfession PROSPECTOR;
    public static VillagerProfession FORAGER;

    /**
     * Registers a custom POI for the given workstation block.
     */
    private static PoiType registerPoi(String name, Block block) {
        // The literal namespace is the same "homesteads" that registerProfession uses to rebuild
        // this identifier from poiName.
        Identifier poiId = Identifier.fromNamespaceAndPath("homesteads", name);

        // A ticket count of 1 lets only one villager claim each workstation block at a time.
        return PoiHelper.register(
            poiId,
            1,  // ticketCount
            1,  // searchDistance
            block
        );
    }

    /**
     * Makes one trade-set key for each villager level from 1 to 5. For example, "forager" at level
     * 3 gives the key homesteads:forager/level_3. This only names the sets; their contents live
     * under those keys in the TRADE_SET registry.
     */
    private static Int2ObjectMap<ResourceKey<TradeSet>> buildTradeSets(String professionName) {
        Int2ObjectMap<ResourceKey<TradeSet>> tradeSets = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            tradeSets.put(level, ResourceKey.create(
                Registries.TRADE_SET,
                Identifier.fromNamespaceAndPath("homesteads", professionName + "/level_" + level)
            ));
        }
        return tradeSets;
    }

    /**
     * Builds and registers one profession whose workstation is matched by POI key rather than by
     * the PoiType object.
     */
    private static VillagerProfession registerProfession(
            String name,          // profession id suffix e.g. "home_steader"
            String poiName,       // matching POI name e.g. "tanning_rack_poi"
            java.util.function.Supplier<net.minecraft.sounds.SoundEvent> soundEvent  // work sound, looked up when the profession is built
    ) {
        net.minecraft.resources.ResourceKey<net.minecraft.world.entity.ai.village.poi.PoiType> poiKey =
                net.minecraft.resources.ResourceKey.create(
                        Registries.POINT_OF_INTEREST_TYPE,
                        Identifier.fromNamespaceAndPath("homesteads", poiName)
                );

        // Both predicates match the same single POI, so a villager can only take and keep a block
        // of that one type.
        java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> heldWorkstation =
                poi -> poi.is(poiKey);
        java.util.function.Predicate<net.minecraft.core.Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> acquirableWorkstation =
                poi -> poi.is(poiKey);

        net.minecraft.resources.ResourceKey<net.minecraft.world.entity.npc.villager.VillagerProfession> profKey =
                net.minecraft.resources.ResourceKey.create(
                        Registries.VILLAGER_PROFESSION,
                        Identifier.fromNamespaceAndPath("homesteads", name)
                );

        // The display name comes from the translation key entity.homesteads.villager.<name>. The
        // two sets are empty. The work sound is fetched once, here, through soundEvent.get().
        net.minecraft.world.entity.npc.villager.VillagerProfession profession =
                new net.minecraft.world.entity.npc.villager.VillagerProfession(
                        net.minecraft.network.chat.Component.translatable("entity.homesteads.villager." + name),
                        heldWorkstation,
                        acquirableWorkstation,
                        com.google.common.collect.ImmutableSet.of(),
                        com.google.common.collect.ImmutableSet.of(),
                        soundEvent.get(),
                        buildTradeSets(name)  // trade sets keyed by the profession name
                );

        // The registered profession is returned so that initialize() can keep it in a static
        // field.
        return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, profKey, profession);
    }


    /**
     * Initialization method to register all POIs and professions.
     */
    public static void initialize() {

        // POIs are registered before the professions, and each name here must match a poiName
        // passed below.
        TANNING_RACK_POI = registerPoi("tanning_rack_poi", ModBlocks.TANNING_RACK);

        HONEY_BOTTLING_STATION_POI = registerPoi("honey_bottling_station_poi", ModBlocks.BOTTELING_STATION);

        WOOD_WORK_LOG_POI = registerPoi("wood_work_log_poi", ModBlocks.WOOD_WORK_LOG);

        PROSPECTORS_BENCH_POI = registerPoi("prospectors_bench_poi", ModBlocks.PROSPECTORS_BENCH);

        FORAGER_BENCH_POI = registerPoi("forager_bench_poi", ModBlocks.FORAGER_BENCH);


        // Each supplier reads the vanilla sound registry when registerProfession calls get(). The
        // profession name also forms its translation key and trade-set paths.
        HOME_STEADER = registerProfession("home_steader", "tanning_rack_poi",
                () -> BuiltInRegistries.SOUND_EVENT
                        .getValue(Identifier.fromNamespaceAndPath("minecraft", "block.wool.hit")));

        BEE_KEEPER = registerProfession("bee_keeper", "honey_bottling_station_poi",
                () -> BuiltInRegistries.SOUND_EVENT
                        .getValue(Identifier.fromNamespaceAndPath("minecraft", "block.honey_block.place")));

        LUMBER_JACK = registerProfession("lumber_jack", "wood_work_log_poi",
                () -> BuiltInRegistries.SOUND_EVENT
                        .getValue(Identifier.fromNamespaceAndPath("minecraft", "block.wood.break")));

        PROSPECTOR = registerProfession("prospector", "prospectors_bench_poi",
                () -> BuiltInRegistries.SOUND_EVENT
                        .getValue(Identifier.fromNamespaceAndPath("minecraft", "block.stone.break")));

        FORAGER = registerProfession("forager", "forager_bench_poi",
                () -> BuiltInRegistries.SOUND_EVENT
                        .getValue(Identifier.fromNamespaceAndPath("minecraft", "block.flowering_azalea.step")));
        
        // === POI DIAGNOSTIC ===
        BuiltInRegistries.POINT_OF_INTEREST_TYPE.entrySet().forEach(entry -> {
            // Skips entries from other namespaces and logs one info line for each homesteads POI.
            if (entry.getKey().identifier().getNamespace().equals("homesteads")) {
                Homesteads.LOGGER.info("POI: {} -> {}", entry.getKey().identifier(), entry.getValue());
            }
        });
        
        // === PROFESSION DIAGNOSTIC ===
        BuiltInRegistries.VILLAGER_PROFESSION.entrySet().forEach(entry -> {
            // Same filter for professions, so only homesteads-namespaced professions are logged.
            if (entry.getKey().identifier().getNamespace().equals("homesteads")) {
                Homesteads.LOGGER.info("Profession: {} -> {}", entry.getKey().identifier(), entry.getValue());
            }
        });

    }
}
