// Stand-in for net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput (Fabric API): collects a tab's entries in order.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class FabricCreativeModeTabOutput {
    private final List<ItemStack> entries = new ArrayList<>();

    public void accept(ItemLike item) {
        this.entries.add(new ItemStack(item));
    }

    public List<ItemStack> getEntries() {
        return this.entries;
    }
}
