// Stand-in for net.minecraft.world.level.block.state.properties.EnumProperty (Minecraft 26.1): a property over enum values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    private EnumProperty(String name, List<T> values) {
        super(name);
        this.values = values;
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> create(String name, T... values) {
        // An empty value list is accepted here; Minecraft throws.
        return new EnumProperty<>(name, List.of(values));
    }

    @Override
    public List<T> getPossibleValues() {
        return this.values;
    }
}
