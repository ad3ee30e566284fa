/*
 * Adds a 60-by-20 button to the pause screen that opens the multiplayer server list. Its position
 * comes from the shared ButtonPositionConfig, measured against the full screen width and height.
 * The server list gets the pause screen as its parent, so leaving the list returns there.
 */
package de.telratec.vbacktoserverlist.mixin;

import de.telratec.vbacktoserverlist.ButtonPositionConfig;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class GameMenuScreenMixin extends Screen {
	protected GameMenuScreenMixin(Component title) {
		super(title);
	}

	/**
	 * Injecting at TAIL adds the button after the pause screen's own widgets, and its position is
	 * read again each time init runs.
	 */
	@Inject(method = "init", at = @At("TAIL"))
	private void addServerListButton(CallbackInfo ci) {
		ButtonPositionConfig config = ButtonPositionConfig.get();

		int x = config.getX(this.width);
		int y = config.getY(this.height);

		this.addRenderableWidget(
				Button.builder(Component.translatable("vbacktoserverlist.button.server_list"), button -> vbacktoserverlist$openServerList())
						.bounds(x, y, 60, 20).build()
		);
	}

	@Unique
	private void vbacktoserverlist$openServerList() {
		// The guard skips the screen change when no client reference is set.
		if (this.minecraft != null) {
			this.minecraft.gui.setScreen(new JoinMultiplayerScreen(this));
		}
	}
}
