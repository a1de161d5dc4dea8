// Stand-in for net.minecraft.world.entity.npc.villager.VillagerProfession (Minecraft 26.1): a villager job, its job
// sites and its trade sets by level.
package net.minecraft.world.entity.npc.villager;

import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public record VillagerProfession(
        Component name,
        Predicate<Holder<PoiType>> heldJobSite,
        Predicate<Holder<PoiType>> acquirableJobSite,
        ImmutableSet<Item> requestedItems,
        ImmutableSet<Block> secondaryPoi,
        @Nullable SoundEvent workSound,
        Int2ObjectMap<ResourceKey<TradeSet>> tradeSetsByLevel) {
}
