// Stand-in for net.minecraft.world.entity.ai.village.poi.PoiType (Minecraft 26.1): the block states that make a point
// of interest, how many villagers may claim one and how far it is found.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
    public boolean is(BlockState state) {
        return this.matchingStates.contains(state);
    }
}
