/*
 * Mod entry point: registers the payload type, then the item and its creative tab entry, then the
 * death and loot hooks, and logs a startup line.
 */
package com.zalrano.abysstotem;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Abysstotem implements ModInitializer {
	public static final String MOD_ID = "abysstotem";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		AbyssTotemPacket.register();
		ModItems.registerModItems();
		AbyssTotemEvents.register();

		LOGGER.info("AbyssTotem!");
	}
}
