// Stand-in for net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper (Fabric API): registers a POI type for blocks.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiHelper {
    private PoiHelper() {
    }

    public static PoiType register(Identifier id, int ticketCount, int searchDistance, Block... blocks) {
        Set<BlockState> states = new HashSet<>();
        for (Block block : blocks) {
            states.addAll(block.getStateDefinition().getPossibleStates());
        }
        // This only registers the POI type; Fabric's helper also maps each of these block states
        // to it for lookups.
        return Registry.register(BuiltInRegistries.POINT_OF_INTEREST_TYPE, id, new PoiType(Set.copyOf(states), ticketCount, searchDistance));
    }
}
