/*
 * Runs once on the client at startup and binds each of the five menu types from ModScreenHandlers
 * to the screen class that draws it. When the server opens one of those menus, the client uses
 * this binding to build the matching screen.
 */
package com.vellavel;

import com.vellavel.screen.BottlingStationScreen;
import com.vellavel.screen.ForagerScreen;
import com.vellavel.screen.LumberJackScreen;
import com.vellavel.screen.ModScreenHandlers;
import com.vellavel.screen.ProspectorScreen;
import com.vellavel.screen.TanningRackScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

public class HomesteadsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        // Register screens for the mod's screen handlers
        MenuScreens.register(ModScreenHandlers.LUMBER_JACK_SCREEN_HANDLER, LumberJackScreen::new);
        // Each constructor reference must accept the menu, the player inventory and the title, as
        // MenuScreens expects.
        MenuScreens.register(ModScreenHandlers.FORAGER_SCREEN_HANDLER, ForagerScreen::new);
        MenuScreens.register(ModScreenHandlers.TANNING_RACK_SCREEN_HANDLER, TanningRackScreen::new);
        MenuScreens.register(ModScreenHandlers.PROSPECTOR_SCREEN_HANDLER, ProspectorScreen::new);
        MenuScreens.register(ModScreenHandlers.BOTTLING_STATION_SCREEN_HANDLER, BottlingStationScreen::new);
    }
}
