// Stand-in for net.minecraft.core.Holder (Minecraft 26.1): a registered value together with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public boolean is(ResourceKey<T> key) {
            return this.key.equals(key);
        }
    }
}
