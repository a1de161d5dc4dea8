// Stand-in for the Fabric loader's start (not a real Fabric class): fills the vanilla registries, reads fabric.mod.json
// from the classpath, creates each entrypoint class and calls onInitialize, then onInitializeClient, has the Functional
// Blocks creative tab built through its registered listeners, and prints what the mod registered.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

public final class StandInLauncher {
    private static List<ItemStack> functionalBlocksTab;

    private StandInLauncher() {
    }

    /** Starts the mods once; later calls return the same Functional Blocks tab contents. */
    public static synchronized List<ItemStack> launch() throws ReflectiveOperationException, IOException {
        if (functionalBlocksTab != null) {
            return functionalBlocksTab;
        }
        Bootstrap.bootStrap();
        JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
        for (String className : entrypointClasses(entrypoints, "main")) {
            ((ModInitializer) newInstance(className)).onInitialize();
        }
        for (String className : entrypointClasses(entrypoints, "client")) {
            ((ClientModInitializer) newInstance(className)).onInitializeClient();
        }
        FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
        // The output starts empty, so the list holds only what listeners add; in the game this
        // event edits a tab that already holds vanilla's functional blocks.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).invoker().modifyOutput(output);
        functionalBlocksTab = List.copyOf(output.getEntries());
        return functionalBlocksTab;
    }

    public static void main(String[] args) throws Exception {
        List<ItemStack> tab = launch();
        print("Block", BuiltInRegistries.BLOCK);
        print("Item", BuiltInRegistries.ITEM);
        System.out.println("Functional Blocks tab: " + tab);
        Minecraft client = Minecraft.getInstance();
        client.player = new LocalPlayer(new ClientLevel());
        for (Map.Entry<ResourceKey<MenuType<?>>, MenuType<?>> entry : BuiltInRegistries.MENU.entrySet()) {
            client.screen = null;
            MenuScreens.create(entry.getValue(), client, 1, Component.literal(entry.getKey().identifier().toString()));
            System.out.println("Menu type: " + entry.getKey().identifier() + " -> screen "
                    + (client.screen == null ? "none" : client.screen.getClass().getName()));
        }
        print("Block entity type", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("POI", BuiltInRegistries.POINT_OF_INTEREST_TYPE);
        print("Profession", BuiltInRegistries.VILLAGER_PROFESSION);
    }

    private static <T> void print(String what, Registry<T> registry) {
        registry.entrySet().stream()
                .filter(entry -> !entry.getKey().identifier().getNamespace().equals("minecraft"))
                .forEach(entry -> System.out.println(what + ": " + entry.getKey().identifier() + " -> " + entry.getValue()));
    }

    private static JsonObject readModJson() throws IOException {
        try (InputStream in = StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IOException("fabric.mod.json is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static List<String> entrypointClasses(JsonObject entrypoints, String side) {
        List<String> classes = new ArrayList<>();
        if (entrypoints != null && entrypoints.has(side)) {
            for (JsonElement element : entrypoints.getAsJsonArray(side)) {
                // Each entry is read as a class-name string; Fabric also accepts object entries
                // naming a language adapter, which getAsString rejects here.
                classes.add(element.getAsString());
            }
        }
        return classes;
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
