package com.vellavel;

import com.vellavel.block.entity.ModBlockEntities;
import com.vellavel.network.SelectRecipePacket;
import com.vellavel.screen.BaseWorkbenchScreenHandler;
import com.vellavel.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the Homesteads mod.
 * Handles mod initialization, block/item registration, and creative tab setup.
 */
public class Homesteads implements ModInitializer {
	/**
	 * Namespace for every identifier this mod registers, and the logger name; ModBlocks and
	 * ModItems build their keys from it.
	 */
	public static final String MOD_ID = "homesteads";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@SuppressWarnings("deprecation")
    @Override
	public void onInitialize() {

		// Initialize mod blocks and items
		ModBlocks.initialize();
		// Must run after ModBlocks.initialize: the item fields read ModBlocks fields, and loading
		// this class creates and registers the block items.
		ModItems.initialize();
		// Runs after blocks exist because each POI is built from a workstation block field of
		// ModBlocks.
		ModVillagerProfessions.initialize();
		ModScreenHandlers.registerScreenHandlers();
		ModBlockEntities.register();

		LOGGER.info("Homesteads initialized!");

		// Tell Fabric that SelectRecipePacket travels client → server
		PayloadTypeRegistry.serverboundPlay().register(
				SelectRecipePacket.ID,
				SelectRecipePacket.CODEC
		);

		// Register a handler that runs on the SERVER when a SelectRecipePacket arrives
		ServerPlayNetworking.registerGlobalReceiver(SelectRecipePacket.ID, (payload, context) -> {

			// context.player() is the player who sent the packet
			// We need to get their currently open container menu so we can reach our handler
			AbstractContainerMenu menu = context.player().containerMenu;

			// pattern-match: casts menu to BaseWorkbenchScreenHandler and names it handler
			// only runs if the player actually has one of our workbench screens open when the packet arrives
			if (menu instanceof BaseWorkbenchScreenHandler handler) {

				// update the selected recipe on this player's server-side handler
				handler.setSelectedRecipe(payload.recipeIndex());
			}
		});



	}
}
