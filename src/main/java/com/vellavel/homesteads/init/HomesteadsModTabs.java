/*
 * Listens on the mod event bus for creative tab contents and adds the five homestead blocks, as
 * their items, to one vanilla tab. A deferred register for creative tabs is also declared under
 * the homesteads namespace.
 */
package com.vellavel.homesteads.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(modid = "homesteads", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HomesteadsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "homesteads");

    // Homestead blocks are added to a vanilla creative tab.
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Tab keys are compared by identity, so only the one vanilla tab matches and every other
        // tab passes through with nothing added.
        if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
            // Items are added in this order, so the tab lists them in the same order.
            tabData.m_246326_(HomesteadsModBlocks.TANNING_RACK.get().m_5456_());
            tabData.m_246326_(HomesteadsModBlocks.HONEY_BOTTLING_STATION.get().m_5456_());
            tabData.m_246326_(HomesteadsModBlocks.WOOD_WORK_LOG.get().m_5456_());
            tabData.m_246326_(HomesteadsModBlocks.PROSPECTORS_BENCH.get().m_5456_());
            tabData.m_246326_(HomesteadsModBlocks.FORAGER_BENCH.get().m_5456_());
        }
    }
}
