/*
 * Creates the menu types for the five workbench handlers and registers them under the homesteads
 * namespace. Each is stored in a public static field that the handler constructors later read. The
 * fields stay null until registerScreenHandlers runs, so it has to run before any of these menus
 * is constructed or opened.
 */
package com.vellavel.screen;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class ModScreenHandlers {
    public static MenuType<LumberJackScreenHandler> LUMBER_JACK_SCREEN_HANDLER;
    public static MenuType<ForagerScreenHandler> FORAGER_SCREEN_HANDLER;
    public static MenuType<TanningRackScreenHandler> TANNING_RACK_SCREEN_HANDLER;
    public static MenuType<ProspectorScreenHandler> PROSPECTOR_SCREEN_HANDLER;
    public static MenuType<BottlingStationScreenHandler> BOTTLING_STATION_SCREEN_HANDLER;

    public static void registerScreenHandlers() {
        // A MenuType factory takes a sync id and the player inventory, so each constructor
        // reference resolves to that handler's two-argument constructor. All five menu types use
        // the vanilla feature set, so no experimental flag gates them.
        LUMBER_JACK_SCREEN_HANDLER = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("homesteads", "lumber_jack"),
                new MenuType<>(LumberJackScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
        FORAGER_SCREEN_HANDLER = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("homesteads", "forager"),
                new MenuType<>(ForagerScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
        TANNING_RACK_SCREEN_HANDLER = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("homesteads", "tanning_rack"),
                new MenuType<>(TanningRackScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
        PROSPECTOR_SCREEN_HANDLER = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("homesteads", "prospector"),
                new MenuType<>(ProspectorScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
        BOTTLING_STATION_SCREEN_HANDLER = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("homesteads", "bottling_station"),
                new MenuType<>(BottlingStationScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
    }
}
