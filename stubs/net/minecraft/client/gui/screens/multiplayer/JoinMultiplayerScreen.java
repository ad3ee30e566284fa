// Stand-in for Minecraft's server list.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Adds no buttons, unlike Minecraft's server list.
 */
public class JoinMultiplayerScreen extends Screen {
	private final Screen parent;

	public JoinMultiplayerScreen(Screen parent) {
		super(Component.translatable("multiplayer.title"));
		this.parent = parent;
	}

	@Override
	public void onClose() {
		this.minecraft.gui.setScreen(this.parent);
	}
}
