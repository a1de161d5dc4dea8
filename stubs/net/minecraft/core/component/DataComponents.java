// Stand-in for net.minecraft.core.component.DataComponents (Minecraft 26.1): the data component the mod sets.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");

    private DataComponents() {
    }
}
