// Stand-in for net.minecraft.sounds.SoundEvents (Minecraft 26.1): the vanilla sounds the mod plays or looks up, registered
// under their real ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = registerForHolder("item.armor.equip_leather");
    public static final SoundEvent BREWING_STAND_BREW = register("block.brewing_stand.brew");
    public static final SoundEvent FLOWERING_AZALEA_STEP = register("block.flowering_azalea.step");
    public static final SoundEvent GLASS_BREAK = register("block.glass.break");
    public static final SoundEvent GRASS_BREAK = register("block.grass.break");
    public static final SoundEvent GRASS_STEP = register("block.grass.step");
    public static final SoundEvent GRAVEL_BREAK = register("block.gravel.break");
    public static final SoundEvent GRAVEL_STEP = register("block.gravel.step");
    public static final SoundEvent HONEY_BLOCK_PLACE = register("block.honey_block.place");
    public static final SoundEvent HONEY_BLOCK_SLIDE = register("block.honey_block.slide");
    public static final SoundEvent STONE_BREAK = register("block.stone.break");
    public static final SoundEvent UI_STONECUTTER_SELECT_RECIPE = register("ui.stonecutter.select_recipe");
    public static final SoundEvent WOOD_BREAK = register("block.wood.break");
    public static final SoundEvent WOOD_HIT = register("block.wood.hit");
    public static final SoundEvent WOOL_HIT = register("block.wool.hit");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        return registerForHolder(name).value();
    }

    private static Holder<SoundEvent> registerForHolder(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT,
                ResourceKey.create(BuiltInRegistries.SOUND_EVENT.key(), id), new SoundEvent(id));
    }
}
