package de.telratec.vbacktoserverlist;

import net.fabricmc.api.ClientModInitializer;

/**
 * Nothing to set up at startup; all behaviour comes from the pause screen mixin.
 */
public final class VBackToServerListClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Server-list navigation is handled by the pause screen mixin.
	}
}
