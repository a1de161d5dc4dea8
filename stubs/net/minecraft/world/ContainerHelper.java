// Stand-in for net.minecraft.world.ContainerHelper (Minecraft 26.1): slot list helpers; items are saved under "Items"
// as copies keyed by slot, and loading puts each back in its slot.
package net.minecraft.world;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).isEmpty() && amount > 0
                ? items.get(slot).split(amount)
                : ItemStack.EMPTY;
    }

    public static ItemStack takeItem(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
    }

    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        Map<Integer, ItemStack> saved = new TreeMap<>();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).isEmpty()) {
                saved.put(slot, items.get(slot).copy());
            }
        }
        output.store("Items", saved);
    }

    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        input.<Map<Integer, ItemStack>>read("Items").ifPresent(saved -> saved.forEach((slot, stack) -> {
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, stack.copy());
            }
        }));
    }
}
