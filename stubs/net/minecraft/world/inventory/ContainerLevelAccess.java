// Stand-in for net.minecraft.world.inventory.ContainerLevelAccess (Minecraft 26.1): the level and position a menu
// belongs to, or none (NULL) on the client.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    ContainerLevelAccess NULL = new ContainerLevelAccess() {
        @Override
        public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> getter) {
            return Optional.empty();
        }
    };

    static ContainerLevelAccess create(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> getter) {
                return Optional.ofNullable(getter.apply(level, pos));
            }
        };
    }

    <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> getter);

    default <T> T evaluate(BiFunction<Level, BlockPos, T> getter, T defaultValue) {
        return this.evaluate(getter).orElse(defaultValue);
    }

    default void execute(BiConsumer<Level, BlockPos> action) {
        this.evaluate((level, pos) -> {
            action.accept(level, pos);
            return Optional.empty();
        });
    }
}
