// Stand-in for net.minecraft.core.registries.BuiltInRegistries (Minecraft 26.1): the registries the mod writes to and reads.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
    public static final Registry<SoundEvent> SOUND_EVENT = registry("sound_event");
    public static final Registry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);
    public static final Registry<MenuType<?>> MENU = registry("menu");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registry("block_entity_type");
    public static final Registry<PoiType> POINT_OF_INTEREST_TYPE = new MappedRegistry<>(Registries.POINT_OF_INTEREST_TYPE);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = new MappedRegistry<>(Registries.VILLAGER_PROFESSION);

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> registry(String name) {
        ResourceKey<Registry<T>> key = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name));
        return new MappedRegistry<>(key);
    }
}
