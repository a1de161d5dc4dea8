// Stand-in for net.minecraft.world.level.block.state.StateDefinition (Minecraft 26.1): a block's properties and every
// state they make; any() has each property at its first value.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private final List<S> states = new ArrayList<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> values : combinations) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> withValue = new LinkedHashMap<>(values);
                    withValue.put(property, value);
                    next.add(withValue);
                }
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            this.states.add(factory.apply(owner, values));
        }
    }

    public S any() {
        return this.states.get(0);
    }

    public List<S> getPossibleStates() {
        return this.states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> add(Property<?>... properties) {
            // Duplicate properties and properties with fewer than two values are accepted here,
            // while Minecraft throws IllegalArgumentException.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(this.owner, this.properties, factory);
        }
    }
}
