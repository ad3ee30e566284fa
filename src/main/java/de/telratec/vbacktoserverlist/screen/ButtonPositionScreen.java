/*
 * Lets the player drag a preview of the server-list button to a new spot, which is stored in
 * ButtonPositionConfig. init places the preview from the saved position inside the area above the
 * footer. mouseClicked starts a drag when the left button hits the preview, mouseDragged moves it
 * while keeping it inside that area, and mouseReleased saves the pixel position. The Reset and
 * Done buttons in the footer restore the default position or go back to the parent screen.
 */
package de.telratec.vbacktoserverlist.screen;

import de.telratec.vbacktoserverlist.ButtonPositionConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public final class ButtonPositionScreen extends Screen {
	/**
	 * Height in pixels of the bottom strip that holds Reset and Done; the preview's area and the
	 * guide lines stop above it.
	 */
	private static final int FOOTER_HEIGHT = 38;

	private final Screen parent;

	private Button previewButton;
	private boolean dragging;
	/**
	 * Distance from the preview's top-left corner to the cursor at the moment of the press, kept
	 * so the button does not jump to put its corner under the cursor.
	 */
	private double dragOffsetX;
	private double dragOffsetY;

	public ButtonPositionScreen(Screen parent) {
		super(Component.translatable("vbacktoserverlist.config.title"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		ButtonPositionConfig config = ButtonPositionConfig.get();

		// The preview's own press action is empty, because mouseClicked below takes left clicks on
		// it for dragging before the button sees them.
		this.previewButton = this.addRenderableWidget(Button
				.builder(Component.translatable("vbacktoserverlist.button.server_list"), button -> {
				})
				.bounds(
						config.getX(this.width),
						config.getY(this.height - FOOTER_HEIGHT),
						60,
						20
				)
				.build());

		int buttonY = this.height - 28;

		this.addRenderableWidget(Button.builder(
				Component.translatable("vbacktoserverlist.config.reset"),
				button -> this.resetPosition()
		).bounds(this.width / 2 - 155, buttonY, 150, 20).build());

		this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> this.closeScreen())
				.bounds(this.width / 2 + 5, buttonY, 150, 20)
				.build());
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(graphics, mouseX, mouseY, partialTick);

		// The guides brighten while dragging; the four fills outline the top, bottom, left and
		// right edges of the draggable area.
		int guideColor = this.dragging ? 0x55FFFFFF : 0x33FFFFFF;
		graphics.fill(0, 0, this.width, 1, guideColor);
		graphics.fill(0, this.height - FOOTER_HEIGHT, this.width, this.height - FOOTER_HEIGHT + 1, guideColor);
		graphics.fill(0, 0, 1, this.height - FOOTER_HEIGHT, guideColor);
		graphics.fill(this.width - 1, 0, this.width, this.height - FOOTER_HEIGHT, guideColor);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		if (event.button() == 0 && this.isOverPreview(event.x(), event.y())) {
			this.dragging = true;
			this.dragOffsetX = event.x() - this.previewButton.getX();
			this.dragOffsetY = event.y() - this.previewButton.getY();
			return true;
		}

		return super.mouseClicked(event, doubleClick);
	}

	@Override
	public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
		if (this.dragging && event.button() == 0 && this.previewButton != null) {
			this.movePreview(event.x(), event.y());
			return true;
		}

		return super.mouseDragged(event, dragX, dragY);
	}

	@Override
	public boolean mouseReleased(MouseButtonEvent event) {
		if (this.dragging && event.button() == 0 && this.previewButton != null) {
			// Saving happens only on release, so the positions passed through during a drag are
			// never written.
			ButtonPositionConfig.get().save(this.previewButton.getX(), this.previewButton.getY());
			this.dragging = false;
			return true;
		}

		return super.mouseReleased(event);
	}

	@Override
	public void onClose() {
		this.closeScreen();
	}

	private void resetPosition() {
		ButtonPositionConfig config = ButtonPositionConfig.get();
		config.reset();

		// reset changes only the stored config and not this widget, so the preview is moved back
		// to the default position here.
		this.previewButton.setX(config.getDefaultX(this.width));
		this.previewButton.setY(config.getDefaultY());
	}

	private void closeScreen() {
		if (this.minecraft != null) {
			this.minecraft.gui.setScreen(this.parent);
		}
	}

	private void movePreview(double mouseX, double mouseY) {
		// Example: on a 427x240 screen, maxX is 367 and maxY is 182, so a corner dragged to (400,
		// 10) ends up at (367, 10).
		int maxX = Math.max(0, this.width - 60);
		int maxY = Math.max(0, this.height - FOOTER_HEIGHT - 20);

		this.previewButton.setX(clamp((int) Math.round(mouseX - this.dragOffsetX), 0, maxX));
		this.previewButton.setY(clamp((int) Math.round(mouseY - this.dragOffsetY), 0, maxY));
	}

	private boolean isOverPreview(double mouseX, double mouseY) {
		if (this.previewButton == null) {
			return false;
		}

		int x = this.previewButton.getX();
		int y = this.previewButton.getY();

		return mouseX >= x
				&& mouseY >= y
				&& mouseX < x + this.previewButton.getWidth()
				&& mouseY < y + this.previewButton.getHeight();
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
