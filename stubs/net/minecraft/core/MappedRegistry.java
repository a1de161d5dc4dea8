// Stand-in for net.minecraft.core.MappedRegistry (Minecraft 26.1): the map behind each built-in registry.
package net.minecraft.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.jspecify.annotations.Nullable;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return this.key;
    }

    @Override
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        // There is no frozen check here, so late registrations succeed; the game's registry throws
        // once frozen.
        if (this.byKey.containsKey(key)) {
            throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
        }
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        this.byKey.put(key, holder);
        this.byId.put(key.identifier(), value);
        return holder;
    }

    @Override
    public @Nullable T getValue(Identifier id) {
        return this.byId.get(id);
    }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
        return Optional.ofNullable(this.byKey.get(key));
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
        this.byKey.forEach((key, holder) -> entries.put(key, holder.value()));
        return Collections.unmodifiableSet(entries.entrySet());
    }
}
