// Stand-in for net.minecraft.core.Registry (Minecraft 26.1): values stored and looked up by id, in registration order.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.jspecify.annotations.Nullable;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();

    Holder.Reference<T> register(ResourceKey<T> key, T value);

    @Nullable T getValue(Identifier id);

    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    Set<Map.Entry<ResourceKey<T>, T>> entrySet();

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.register(key, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key(), id), value);
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        return registry.register(key, value);
    }
}
