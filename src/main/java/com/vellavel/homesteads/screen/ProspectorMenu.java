package com.vellavel.homesteads.screen;

import com.vellavel.homesteads.init.HomesteadsModMenus;
import com.vellavel.homesteads.recipe.WorkbenchRecipe;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** Workbench whose output is rolled at random each time it is taken. */
public class ProspectorMenu extends BaseWorkbenchMenu {
    /**
     * A single recipe whose output stack is never handed out; it only gives the base menu one
     * selectable entry.
     */
    private static final List<WorkbenchRecipe> RECIPES = List.of(
        new WorkbenchRecipe(new ItemStack(Items.f_41832_), new ItemStack(Items.f_42484_))
    );
    /**
     * One shared generator for all instances of this menu, on client and server alike.
     */
    private static final Random RANDOM = new Random();

    public ProspectorMenu(int syncId, Inventory playerInventory, BlockPos pos, Level level) {
        super(HomesteadsModMenus.PROSPECTOR.get(), syncId, playerInventory, pos, level);
    }

    /**
     * Returns the shared immutable list itself, so callers must not modify it.
     */
    @Override
    protected List<WorkbenchRecipe> getMatchingRecipes(ItemStack input) {
        if (input.m_41619_() || !input.m_150930_(Items.f_41832_)) {
            return List.of();
        }
        return RECIPES;
    }

    // The output slot only shows a placeholder; the real result is rolled when taken.
    @Override
    protected void updateOutput() {
        // Any valid selection shows the same placeholder item regardless of which recipe is
        // chosen.
        if (!this.availableRecipes.isEmpty() && this.selectedRecipe >= 0) {
            this.output.m_6836_(0, new ItemStack(Items.f_41832_));
        } else {
            this.output.m_6836_(0, ItemStack.f_41583_);
        }
        this.m_38946_();
    }

    @Override
    protected void onCraft(Player player, ItemStack takenStack) {
        // Shrinks the taken stack to zero so the placeholder never reaches the player; a freshly
        // rolled item is given instead, or dropped when there is no room.
        takenStack.m_41764_(0); // discard the placeholder
        ItemStack loot = rollOutput();
        if (!player.m_36356_(loot)) {
            player.m_36176_(loot, false);
        }
    }

    @Override
    protected boolean quickCraftOnce(Player player) {
        // Bails out before rolling when nothing is selected or the input slot is empty, so no roll
        // is wasted.
        if (this.availableRecipes.isEmpty() || this.selectedRecipe < 0 || this.input.m_8020_(0).m_41619_()) {
            return false;
        }
        // The roll happens before the room check, so a failed check discards that roll and the
        // next attempt rolls again.
        ItemStack rolled = rollOutput();
        if (!this.hasRoomFor(rolled)) {
            return false;
        }
        // Moves the rolled stack into slots from index 2 to the end, searching backward; input is
        // consumed only after this succeeds.
        this.m_38903_(rolled, 2, this.f_38839_.size(), true);
        this.input.m_7407_(0, this.getConsumeAmount());
        return true;
    }

    // 5% / 10% / 25% / 60% chances
    private ItemStack rollOutput() {
        int roll = RANDOM.nextInt(100);
        if (roll < 5) return new ItemStack(Items.f_42587_);
        if (roll < 15) return new ItemStack(Items.f_42749_);
        if (roll < 40) return new ItemStack(Items.f_151051_);
        return new ItemStack(Items.f_42484_);
    }

    @Override
    protected void playTakeSound(Player player) {
        this.level.m_5594_(null, this.pos, SoundEvents.f_11993_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
