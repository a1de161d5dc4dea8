// Stand-in for net.minecraft.world.level.storage.ValueOutput (Minecraft 26.1): what a block entity saves, kept by key
// in memory instead of NBT.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

public class ValueOutput {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        this.values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        this.values.put(key, value);
    }

    /**
     * Stores the object itself; the game encodes it with a codec.
     */
    public <T> void store(String key, T value) {
        this.values.put(key, value);
    }

    /** What was saved, as it is read back when loading. */
    public ValueInput toInput() {
        return new ValueInput(new HashMap<>(this.values));
    }
}
