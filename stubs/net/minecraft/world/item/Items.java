// Stand-in for net.minecraft.world.item.Items (Minecraft 26.1): the vanilla items the mod uses, registered under their
// real ids (e.g. minecraft:oak_planks), plus the sixteen dyes.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.ColorCollection;

public final class Items {
    /**
     * Air is a plain item here, while the game makes its air item from the air block.
     */
    public static final Item AIR = register("air");
    public static final Item ACACIA_BUTTON = register("acacia_button");
    public static final Item ACACIA_DOOR = register("acacia_door");
    public static final Item ACACIA_FENCE = register("acacia_fence");
    public static final Item ACACIA_FENCE_GATE = register("acacia_fence_gate");
    public static final Item ACACIA_LOG = register("acacia_log");
    public static final Item ACACIA_PLANKS = register("acacia_planks");
    public static final Item ACACIA_PRESSURE_PLATE = register("acacia_pressure_plate");
    public static final Item ACACIA_SLAB = register("acacia_slab");
    public static final Item ACACIA_STAIRS = register("acacia_stairs");
    public static final Item ACACIA_TRAPDOOR = register("acacia_trapdoor");
    public static final Item ALLIUM = register("allium");
    public static final Item AZURE_BLUET = register("azure_bluet");
    public static final Item BAMBOO_BUTTON = register("bamboo_button");
    public static final Item BAMBOO_DOOR = register("bamboo_door");
    public static final Item BAMBOO_FENCE = register("bamboo_fence");
    public static final Item BAMBOO_FENCE_GATE = register("bamboo_fence_gate");
    public static final Item BAMBOO_PLANKS = register("bamboo_planks");
    public static final Item BAMBOO_PRESSURE_PLATE = register("bamboo_pressure_plate");
    public static final Item BAMBOO_SLAB = register("bamboo_slab");
    public static final Item BAMBOO_STAIRS = register("bamboo_stairs");
    public static final Item BAMBOO_TRAPDOOR = register("bamboo_trapdoor");
    public static final Item BIRCH_BUTTON = register("birch_button");
    public static final Item BIRCH_DOOR = register("birch_door");
    public static final Item BIRCH_FENCE = register("birch_fence");
    public static final Item BIRCH_FENCE_GATE = register("birch_fence_gate");
    public static final Item BIRCH_LOG = register("birch_log");
    public static final Item BIRCH_PLANKS = register("birch_planks");
    public static final Item BIRCH_PRESSURE_PLATE = register("birch_pressure_plate");
    public static final Item BIRCH_SLAB = register("birch_slab");
    public static final Item BIRCH_STAIRS = register("birch_stairs");
    public static final Item BIRCH_TRAPDOOR = register("birch_trapdoor");
    public static final Item BLUE_ORCHID = register("blue_orchid");
    public static final Item CHERRY_BUTTON = register("cherry_button");
    public static final Item CHERRY_DOOR = register("cherry_door");
    public static final Item CHERRY_FENCE = register("cherry_fence");
    public static final Item CHERRY_FENCE_GATE = register("cherry_fence_gate");
    public static final Item CHERRY_LOG = register("cherry_log");
    public static final Item CHERRY_PLANKS = register("cherry_planks");
    public static final Item CHERRY_PRESSURE_PLATE = register("cherry_pressure_plate");
    public static final Item CHERRY_SLAB = register("cherry_slab");
    public static final Item CHERRY_STAIRS = register("cherry_stairs");
    public static final Item CHERRY_TRAPDOOR = register("cherry_trapdoor");
    public static final Item CLOSED_EYEBLOSSOM = register("closed_eyeblossom");
    public static final Item COPPER_NUGGET = register("copper_nugget");
    public static final Item CORNFLOWER = register("cornflower");
    public static final Item CRIMSON_BUTTON = register("crimson_button");
    public static final Item CRIMSON_DOOR = register("crimson_door");
    public static final Item CRIMSON_FENCE = register("crimson_fence");
    public static final Item CRIMSON_FENCE_GATE = register("crimson_fence_gate");
    public static final Item CRIMSON_PLANKS = register("crimson_planks");
    public static final Item CRIMSON_PRESSURE_PLATE = register("crimson_pressure_plate");
    public static final Item CRIMSON_SLAB = register("crimson_slab");
    public static final Item CRIMSON_STAIRS = register("crimson_stairs");
    public static final Item CRIMSON_STEM = register("crimson_stem");
    public static final Item CRIMSON_TRAPDOOR = register("crimson_trapdoor");
    public static final Item DANDELION = register("dandelion");
    public static final Item DARK_OAK_BUTTON = register("dark_oak_button");
    public static final Item DARK_OAK_DOOR = register("dark_oak_door");
    public static final Item DARK_OAK_FENCE = register("dark_oak_fence");
    public static final Item DARK_OAK_FENCE_GATE = register("dark_oak_fence_gate");
    public static final Item DARK_OAK_LOG = register("dark_oak_log");
    public static final Item DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Item DARK_OAK_PRESSURE_PLATE = register("dark_oak_pressure_plate");
    public static final Item DARK_OAK_SLAB = register("dark_oak_slab");
    public static final Item DARK_OAK_STAIRS = register("dark_oak_stairs");
    public static final Item DARK_OAK_TRAPDOOR = register("dark_oak_trapdoor");
    public static final Item FERN = register("fern");
    public static final Item FLINT = register("flint");
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item GOLD_NUGGET = register("gold_nugget");
    public static final Item GRAVEL = register("gravel");
    public static final Item HONEYCOMB = register("honeycomb");
    /**
     * Only the stack size is set here; in the game the honey bottle also carries food data and
     * leaves a glass bottle behind.
     */
    public static final Item HONEY_BOTTLE = register("honey_bottle", new Item.Properties().stacksTo(16));
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item JUNGLE_BUTTON = register("jungle_button");
    public static final Item JUNGLE_DOOR = register("jungle_door");
    public static final Item JUNGLE_FENCE = register("jungle_fence");
    public static final Item JUNGLE_FENCE_GATE = register("jungle_fence_gate");
    public static final Item JUNGLE_LOG = register("jungle_log");
    public static final Item JUNGLE_PLANKS = register("jungle_planks");
    public static final Item JUNGLE_PRESSURE_PLATE = register("jungle_pressure_plate");
    public static final Item JUNGLE_SLAB = register("jungle_slab");
    public static final Item JUNGLE_STAIRS = register("jungle_stairs");
    public static final Item JUNGLE_TRAPDOOR = register("jungle_trapdoor");
    public static final Item LEATHER = register("leather");
    public static final Item LILAC = register("lilac");
    public static final Item LILY_OF_THE_VALLEY = register("lily_of_the_valley");
    public static final Item MANGROVE_BUTTON = register("mangrove_button");
    public static final Item MANGROVE_DOOR = register("mangrove_door");
    public static final Item MANGROVE_FENCE = register("mangrove_fence");
    public static final Item MANGROVE_FENCE_GATE = register("mangrove_fence_gate");
    public static final Item MANGROVE_LOG = register("mangrove_log");
    public static final Item MANGROVE_PLANKS = register("mangrove_planks");
    public static final Item MANGROVE_PRESSURE_PLATE = register("mangrove_pressure_plate");
    public static final Item MANGROVE_SLAB = register("mangrove_slab");
    public static final Item MANGROVE_STAIRS = register("mangrove_stairs");
    public static final Item MANGROVE_TRAPDOOR = register("mangrove_trapdoor");
    public static final Item OAK_BUTTON = register("oak_button");
    public static final Item OAK_DOOR = register("oak_door");
    public static final Item OAK_FENCE = register("oak_fence");
    public static final Item OAK_FENCE_GATE = register("oak_fence_gate");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item OAK_PRESSURE_PLATE = register("oak_pressure_plate");
    public static final Item OAK_SLAB = register("oak_slab");
    public static final Item OAK_STAIRS = register("oak_stairs");
    public static final Item OAK_TRAPDOOR = register("oak_trapdoor");
    public static final Item OPEN_EYEBLOSSOM = register("open_eyeblossom");
    public static final Item ORANGE_TULIP = register("orange_tulip");
    public static final Item OXEYE_DAISY = register("oxeye_daisy");
    public static final Item PALE_OAK_BUTTON = register("pale_oak_button");
    public static final Item PALE_OAK_DOOR = register("pale_oak_door");
    public static final Item PALE_OAK_FENCE = register("pale_oak_fence");
    public static final Item PALE_OAK_FENCE_GATE = register("pale_oak_fence_gate");
    public static final Item PALE_OAK_LOG = register("pale_oak_log");
    public static final Item PALE_OAK_PLANKS = register("pale_oak_planks");
    public static final Item PALE_OAK_PRESSURE_PLATE = register("pale_oak_pressure_plate");
    public static final Item PALE_OAK_SLAB = register("pale_oak_slab");
    public static final Item PALE_OAK_STAIRS = register("pale_oak_stairs");
    public static final Item PALE_OAK_TRAPDOOR = register("pale_oak_trapdoor");
    public static final Item PEONY = register("peony");
    public static final Item PINK_PETALS = register("pink_petals");
    public static final Item PINK_TULIP = register("pink_tulip");
    public static final Item PITCHER_PLANT = register("pitcher_plant");
    public static final Item POPPY = register("poppy");
    public static final Item RED_TULIP = register("red_tulip");
    public static final Item ROSE_BUSH = register("rose_bush");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item SPRUCE_BUTTON = register("spruce_button");
    public static final Item SPRUCE_DOOR = register("spruce_door");
    public static final Item SPRUCE_FENCE = register("spruce_fence");
    public static final Item SPRUCE_FENCE_GATE = register("spruce_fence_gate");
    public static final Item SPRUCE_LOG = register("spruce_log");
    public static final Item SPRUCE_PLANKS = register("spruce_planks");
    public static final Item SPRUCE_PRESSURE_PLATE = register("spruce_pressure_plate");
    public static final Item SPRUCE_SLAB = register("spruce_slab");
    public static final Item SPRUCE_STAIRS = register("spruce_stairs");
    public static final Item SPRUCE_TRAPDOOR = register("spruce_trapdoor");
    public static final Item STRIPPED_ACACIA_LOG = register("stripped_acacia_log");
    public static final Item STRIPPED_BIRCH_LOG = register("stripped_birch_log");
    public static final Item STRIPPED_CHERRY_LOG = register("stripped_cherry_log");
    public static final Item STRIPPED_CRIMSON_STEM = register("stripped_crimson_stem");
    public static final Item STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log");
    public static final Item STRIPPED_JUNGLE_LOG = register("stripped_jungle_log");
    public static final Item STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log");
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Item STRIPPED_PALE_OAK_LOG = register("stripped_pale_oak_log");
    public static final Item STRIPPED_SPRUCE_LOG = register("stripped_spruce_log");
    public static final Item STRIPPED_WARPED_STEM = register("stripped_warped_stem");
    public static final Item SUNFLOWER = register("sunflower");
    public static final Item TORCHFLOWER = register("torchflower");
    public static final Item WARPED_BUTTON = register("warped_button");
    public static final Item WARPED_DOOR = register("warped_door");
    public static final Item WARPED_FENCE = register("warped_fence");
    public static final Item WARPED_FENCE_GATE = register("warped_fence_gate");
    public static final Item WARPED_PLANKS = register("warped_planks");
    public static final Item WARPED_PRESSURE_PLATE = register("warped_pressure_plate");
    public static final Item WARPED_SLAB = register("warped_slab");
    public static final Item WARPED_STAIRS = register("warped_stairs");
    public static final Item WARPED_STEM = register("warped_stem");
    public static final Item WARPED_TRAPDOOR = register("warped_trapdoor");
    public static final Item WHITE_TULIP = register("white_tulip");
    public static final Item WILDFLOWERS = register("wildflowers");
    public static final Item WITHER_ROSE = register("wither_rose");
    public static final ColorCollection<Item> DYE = registerDyes();

    private Items() {
    }

    private static Item register(String name) {
        // Each item here is a plain Item with default properties; in the game many of these are
        // block items tied to their blocks, and some carry components such as food, none of which
        // exist in this stub.
        return register(name, new Item.Properties());
    }

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }

    private static ColorCollection<Item> registerDyes() {
        Map<DyeColor, Item> dyes = new EnumMap<>(DyeColor.class);
        for (DyeColor color : DyeColor.values()) {
            dyes.put(color, register(color.getName() + "_dye"));
        }
        return new ColorCollection<>(dyes);
    }
}
