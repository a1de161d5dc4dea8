/*
 * Binds five menu types to the screen classes that display them. Its single handler runs at client
 * setup and queues all five bindings as one task, each pairing a menu type with a lambda that
 * builds its screen from the menu, the player inventory and the title.
 */
package com.vellavel.homesteads;

import com.vellavel.homesteads.init.HomesteadsModMenus;
import com.vellavel.homesteads.screen.ForagerScreen;
import com.vellavel.homesteads.screen.HoneyBottlingStationScreen;
import com.vellavel.homesteads.screen.LumberJackScreen;
import com.vellavel.homesteads.screen.ProspectorScreen;
import com.vellavel.homesteads.screen.TanningRackScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing on the mod bus with Dist.CLIENT keeps this class, and with it every screen class it
 * references, from being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "homesteads", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HomesteadsModClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the bindings to the main thread, because client setup events can be
        // dispatched off it in parallel with other mods.
        event.enqueueWork(() -> {
            // Each provider builds the screen from (menu, inventory, title)
            MenuScreens.m_96206_(HomesteadsModMenus.LUMBER_JACK.get(),
                    (menu, playerInventory, title) -> new LumberJackScreen(
                            menu, playerInventory, title));
            MenuScreens.m_96206_(HomesteadsModMenus.FORAGER.get(),
                    (menu, playerInventory, title) -> new ForagerScreen(
                            menu, playerInventory, title));
            MenuScreens.m_96206_(HomesteadsModMenus.TANNING_RACK.get(),
                    (menu, playerInventory, title) -> new TanningRackScreen(
                            menu, playerInventory, title));
            MenuScreens.m_96206_(HomesteadsModMenus.PROSPECTOR.get(),
                    (menu, playerInventory, title) -> new ProspectorScreen(
                            menu, playerInventory, title));
            MenuScreens.m_96206_(HomesteadsModMenus.HONEY_BOTTLING_STATION.get(),
                    (menu, playerInventory, title) -> new HoneyBottlingStationScreen(
                            menu, playerInventory, title));
        });
    }
}
