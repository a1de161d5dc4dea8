// Stand-in for net.minecraft.world.entity.player.Player (Minecraft 26.1): a player with an inventory and the menu they
// have open (null when only their own inventory is).
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    /** Only the server opens menus; see ServerPlayer. */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void closeContainer() {
        if (this.containerMenu != null) {
            this.containerMenu.removed(this);
        }
        // Sets null where Minecraft puts back the player's own inventory menu.
        this.containerMenu = null;
    }

    public boolean addItem(ItemStack stack) {
        return this.inventory.add(stack);
    }

    /** Throws the stack out where the player stands; the level records it as dropped. */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        this.level().dropItem(this.blockPosition(), stack);
    }
}
