/*
 * Registers five menu types whose factories rebuild a menu from the data sent when it is opened.
 * Each factory reads a block position from the buffer with m_130135_ and passes it, with the
 * window id and the player inventory, to the menu constructor. Four of them also pass the level
 * taken from inventory.f_35978_.m_9236_(). The side that opens the menu has to write that position
 * first in the buffer, because it is the only thing read here and any other data before it would
 * shift what is read.
 */
package com.vellavel.homesteads.init;

import com.vellavel.homesteads.screen.ForagerMenu;
import com.vellavel.homesteads.screen.HoneyBottlingStationMenu;
import com.vellavel.homesteads.screen.LumberJackMenu;
import com.vellavel.homesteads.screen.ProspectorMenu;
import com.vellavel.homesteads.screen.TanningRackMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HomesteadsModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "homesteads");

    public static final RegistryObject<MenuType<LumberJackMenu>> LUMBER_JACK = REGISTRY.register("lumber_jack",
            () -> IForgeMenuType.create((id, inventory, buffer) -> {
                // Only one position is read, so the data written when the menu is opened must
                // start with exactly that position.
                BlockPos pos = buffer.m_130135_();
                return new LumberJackMenu(id, inventory, pos, inventory.f_35978_.m_9236_());
            }));

    public static final RegistryObject<MenuType<ForagerMenu>> FORAGER = REGISTRY.register("forager",
            () -> IForgeMenuType.create((id, inventory, buffer) -> {
                BlockPos pos = buffer.m_130135_();
                return new ForagerMenu(id, inventory, pos, inventory.f_35978_.m_9236_());
            }));

    public static final RegistryObject<MenuType<TanningRackMenu>> TANNING_RACK = REGISTRY.register("tanning_rack",
            () -> IForgeMenuType.create((id, inventory, buffer) -> {
                BlockPos pos = buffer.m_130135_();
                return new TanningRackMenu(id, inventory, pos, inventory.f_35978_.m_9236_());
            }));

    public static final RegistryObject<MenuType<ProspectorMenu>> PROSPECTOR = REGISTRY.register("prospector",
            () -> IForgeMenuType.create((id, inventory, buffer) -> {
                BlockPos pos = buffer.m_130135_();
                return new ProspectorMenu(id, inventory, pos, inventory.f_35978_.m_9236_());
            }));

    /**
     * Unlike the other four, this factory builds HoneyBottlingStationMenu from the id, the
     * inventory and the position only, so that menu's constructor takes no level.
     */
    public static final RegistryObject<MenuType<HoneyBottlingStationMenu>> HONEY_BOTTLING_STATION
            = REGISTRY.register("honey_bottling_station",
            () -> IForgeMenuType.create((id, inventory, buffer) -> {
                BlockPos pos = buffer.m_130135_();
                return new HoneyBottlingStationMenu(id, inventory, pos);
            }));
}
