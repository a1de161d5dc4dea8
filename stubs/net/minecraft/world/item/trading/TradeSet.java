// Stand-in for net.minecraft.world.item.trading.TradeSet (Minecraft 26.1): only the type of trade-set keys; the sets
// themselves are data files under data/<namespace>/trade_set/.
package net.minecraft.world.item.trading;

public class TradeSet {
}
