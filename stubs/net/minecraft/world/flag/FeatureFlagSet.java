// Stand-in for net.minecraft.world.flag.FeatureFlagSet (Minecraft 26.1): the feature flags something needs.
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlagSet(Set<String> flags) {
}
