package com.vellavel.homesteads;

import com.vellavel.homesteads.init.HomesteadsModMenus;
import com.vellavel.homesteads.screen.ForagerMenu;
import com.vellavel.homesteads.screen.ForagerScreen;
import com.vellavel.homesteads.screen.HoneyBottlingStationMenu;
import com.vellavel.homesteads.screen.HoneyBottlingStationScreen;
import com.vellavel.homesteads.screen.LumberJackMenu;
import com.vellavel.homesteads.screen.LumberJackScreen;
import com.vellavel.homesteads.screen.ProspectorMenu;
import com.vellavel.homesteads.screen.ProspectorScreen;
import com.vellavel.homesteads.screen.TanningRackMenu;
import com.vellavel.homesteads.screen.TanningRackScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only subscriber on the mod bus, so screen classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "homesteads", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HomesteadsModClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registration is queued onto the main thread because setup events may run in parallel and
        // the screen registry is not guarded for concurrent writes.
        event.enqueueWork(() -> {
            // Each provider builds the screen from (menu, inventory, title)
            MenuScreens.m_96206_((MenuType<LumberJackMenu>)HomesteadsModMenus.LUMBER_JACK.get(),
                    (syncId, playerInventory, title) -> new LumberJackScreen(
                            (LumberJackMenu) syncId, playerInventory, title));
            // The menu argument arrives typed as the generic menu; the cast holds because each
            // factory is keyed to its own menu type.
            MenuScreens.m_96206_((MenuType<ForagerMenu>)HomesteadsModMenus.FORAGER.get(),
                    (syncId, playerInventory, title) -> new ForagerScreen(
                            (ForagerMenu) syncId, playerInventory, title));
            MenuScreens.m_96206_((MenuType<TanningRackMenu>)HomesteadsModMenus.TANNING_RACK.get(),
                    (syncId, playerInventory, title) -> new TanningRackScreen(
                            (TanningRackMenu) syncId, playerInventory, title));
            MenuScreens.m_96206_((MenuType<ProspectorMenu>)HomesteadsModMenus.PROSPECTOR.get(),
                    (syncId, playerInventory, title) -> new ProspectorScreen(
                            (ProspectorMenu) syncId, playerInventory, title));
            // Every menu type needs a factory here or opening it on the client has no screen to
            // show.
            MenuScreens.m_96206_((MenuType<HoneyBottlingStationMenu>)HomesteadsModMenus.HONEY_BOTTLING_STATION.get(),
                    (syncId, playerInventory, title) -> new HoneyBottlingStationScreen(
                            (HoneyBottlingStationMenu) syncId, playerInventory, title));
        });
    }
}
