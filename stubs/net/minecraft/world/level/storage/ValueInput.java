// Stand-in for net.minecraft.world.level.storage.ValueInput (Minecraft 26.1): saved values read back by key, with a
// default where a key is missing or of another type.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) {
        this.values = values;
    }

    public int getIntOr(String key, int defaultValue) {
        return this.values.get(key) instanceof Integer value ? value : defaultValue;
    }

    public boolean getBooleanOr(String key, boolean defaultValue) {
        return this.values.get(key) instanceof Boolean value ? value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> read(String key) {
        // Casts without a codec, unlike the game; a wrong type fails only where used.
        return Optional.ofNullable((T) this.values.get(key));
    }
}
