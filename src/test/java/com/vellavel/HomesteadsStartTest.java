/*
 * Checks that launching the mod registers five blocks, each with a block item under the same id,
 * and that its creative tab lists those items in BLOCKS order. It also checks five villager
 * professions, each bound to one block's point of interest. For each profession it tries all five
 * points of interest, which must match only its own block, both for taking and for holding a job
 * site. Each point of interest must also match its block's default state.
 */
package com.vellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class HomesteadsStartTest {
    private static final List<String> BLOCKS =
            List.of("tanning_rack", "honey_bottling_station", "wood_work_log", "prospectors_bench", "forager_bench");
    private static final Map<String, String> PROFESSION_BLOCK = Map.of(
            "home_steader", "tanning_rack",
            "bee_keeper", "honey_bottling_station",
            "lumber_jack", "wood_work_log",
            "prospector", "prospectors_bench",
            "forager", "forager_bench");

    @Test
    void startRegistersTheBlocksTheirTabItemsAndTheProfessionsAtTheirWorkstations() throws Exception {
        // The launch returns the tab's stacks, so tab order can be compared with BLOCKS index by
        // index.
        List<ItemStack> tab = StandInLauncher.launch();

        assertEquals(BLOCKS.size(), tab.size());
        for (int i = 0; i < BLOCKS.size(); i++) {
            Block block = BuiltInRegistries.BLOCK.getValue(id(BLOCKS.get(i)));
            assertNotNull(block, BLOCKS.get(i));
            BlockItem item = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(id(BLOCKS.get(i))));
            assertSame(block, item.getBlock());
            assertSame(item, tab.get(i).getItem());
        }

        for (Map.Entry<String, String> entry : PROFESSION_BLOCK.entrySet()) {
            VillagerProfession profession = BuiltInRegistries.VILLAGER_PROFESSION.getValue(id(entry.getKey()));
            assertNotNull(profession, entry.getKey());
            for (String blockName : BLOCKS) {
                // Points of interest are named after their block plus _poi; orElseThrow fails the
                // test when one is not registered.
                Holder<PoiType> poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE
                        .get(ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, id(blockName + "_poi"))).orElseThrow();
                // own is true only for the profession's mapped block, so the other four must each
                // be refused.
                boolean own = blockName.equals(entry.getValue());
                assertEquals(own, profession.acquirableJobSite().test(poi), entry.getKey() + " takes " + blockName);
                assertEquals(own, profession.heldJobSite().test(poi), entry.getKey() + " holds " + blockName);
                assertTrue(poi.value().is(BuiltInRegistries.BLOCK.getValue(id(blockName)).defaultBlockState()));
            }
        }
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(Homesteads.MOD_ID, path);
    }
}
