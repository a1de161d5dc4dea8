// Stand-in for net.minecraft.world.inventory.ClickType (Minecraft 26.1): the kinds of slot click the mod's menus meet.
package net.minecraft.world.inventory;

public enum ClickType {
    /**
     * Minecraft also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    PICKUP,
    QUICK_MOVE
}
