// Stand-in for Minecraft's client: a window and its screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	public final Gui gui = new Gui();
	public Screen screen;
	public int width = 427;
	public int height = 240;

	public class Gui {
		public void setScreen(Screen screen) {
			Minecraft.this.screen = screen;
			if (screen != null) {
				screen.init(Minecraft.this, width, height);
			}
		}
	}
}
