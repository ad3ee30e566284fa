// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Button {
	public Component message;
	private Consumer<Button> onPress;
	private int x, y, width, height;

	public static Button builder(Component message, Consumer<Button> onPress) {
		Button button = new Button();
		button.message = message;
		button.onPress = onPress;
		return button;
	}

	public Button bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Button build() { return this; }
	public int getX() { return this.x; }
	public int getY() { return this.y; }
	public void setX(int x) { this.x = x; }
	public void setY(int y) { this.y = y; }
	public int getWidth() { return this.width; }
	public int getHeight() { return this.height; }

	/**
	 * Presses on any left click inside the bounds, without the active and visible checks or click
	 * sound of Minecraft's widgets.
	 */
	public boolean mouseClicked(MouseButtonEvent e) {
		boolean inside = e.button() == 0 && e.x() >= this.x && e.y() >= this.y && e.x() < this.x + this.width && e.y() < this.y + this.height;
		if (inside) {
			this.onPress.accept(this);
		}
		return inside;
	}
}
