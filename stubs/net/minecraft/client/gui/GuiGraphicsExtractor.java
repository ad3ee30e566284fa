// Stand-in for Minecraft's renderer: fills are listed, not drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
	public final List<Integer> fills = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) {
		this.fills.add(color);
	}
}
