/*
 * Checks the mod's data files against its registries. Each profession in the mod's namespace must
 * name a trade set for every level from 1 to 5, and each trade set's JSON file must list at least
 * one trade. Each trade file must have wants and gives stacks with a minecraft item id and a
 * positive count. The test then reads the acquirable job site tag from the classpath and requires
 * every point of interest in the mod's namespace to be listed there. Requiring exactly five of
 * each catches a profession or point of interest missing from the registry.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.trading.TradeSet;

import org.junit.jupiter.api.Test;

class TradeDataTest {
    @Test
    void everyProfessionLevelHasATradeSetOfTradesAndEveryPoiIsAJobSite() throws Exception {
        StandInLauncher.launch();
        int professions = 0;
        for (Map.Entry<ResourceKey<VillagerProfession>, VillagerProfession> entry : BuiltInRegistries.VILLAGER_PROFESSION.entrySet()) {
            // Vanilla professions share the registry, so only the mod's own are checked and
            // counted.
            if (!entry.getKey().identifier().getNamespace().equals(Homesteads.MOD_ID)) {
                continue;
            }
            professions++;
            for (int level = 1; level <= 5; level++) {
                ResourceKey<TradeSet> key = entry.getValue().tradeSetsByLevel().get(level);
                assertNotNull(key, entry.getKey() + " level " + level);
                JsonObject tradeSet = read(key.identifier(), "trade_set");
                assertTrue(tradeSet.getAsJsonArray("trades").size() > 0, key.toString());
                for (JsonElement tradeId : tradeSet.getAsJsonArray("trades")) {
                    // Trade ids are written as namespace:path; dropping the mod id and its colon
                    // leaves the path, and the file is read from the mod's namespace.
                    JsonObject trade = read(Identifier.fromNamespaceAndPath(Homesteads.MOD_ID,
                            tradeId.getAsString().substring(Homesteads.MOD_ID.length() + 1)), "villager_trade");
                    for (String side : new String[] {"wants", "gives"}) {
                        JsonObject stack = trade.getAsJsonObject(side);
                        assertTrue(stack.get("id").getAsString().startsWith("minecraft:"), tradeId + " " + side);
                        assertTrue(stack.get("count").getAsInt() > 0, tradeId + " " + side);
                    }
                }
            }
        }
        assertEquals(5, professions);

        Set<String> jobSites = new HashSet<>();
        // The tag is read as a file at
        // data/minecraft/tags/point_of_interest_type/acquirable_job_site.json rather than through
        // the registry, and its values are kept as full id strings.
        read(Identifier.withDefaultNamespace("acquirable_job_site"), "tags/point_of_interest_type")
                .getAsJsonArray("values").forEach(value -> jobSites.add(value.getAsString()));
        int pois = 0;
        for (Map.Entry<ResourceKey<PoiType>, PoiType> entry : BuiltInRegistries.POINT_OF_INTEREST_TYPE.entrySet()) {
            if (entry.getKey().identifier().getNamespace().equals(Homesteads.MOD_ID)) {
                pois++;
                // Each id is compared as namespace:path text, the same form as the tag's values.
                assertTrue(jobSites.contains(entry.getKey().identifier().toString()), entry.getKey().toString());
            }
        }
        assertEquals(5, pois);
    }

    private static JsonObject read(Identifier id, String folder) throws Exception {
        // Builds data/<namespace>/<folder>/<path>.json, the data pack layout on the classpath.
        String path = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json";
        // assertNotNull reports the missing path, and try-with-resources closes the stream after
        // parsing.
        try (InputStream in = TradeDataTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
