// Stand-in for Minecraft's screen; init() runs on each show or resize.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Component title;
	public final List<Button> buttons = new ArrayList<>();
	public int width;
	public int height;
	protected Minecraft minecraft;

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		this.buttons.clear();
		this.init();
	}

	protected void init() {}

	protected Button addRenderableWidget(Button button) {
		this.buttons.add(button);
		return button;
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		return this.buttons.stream().anyMatch(button -> button.mouseClicked(event));
	}

	/**
	 * Drag and release do nothing here and return false, whereas Minecraft's screens forward both
	 * to child widgets.
	 */
	public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) { return false; }

	public boolean mouseReleased(MouseButtonEvent event) { return false; }

	public void onClose() {
		this.minecraft.gui.setScreen(null);
	}
}
