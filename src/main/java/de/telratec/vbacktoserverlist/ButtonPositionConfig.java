/*
 * Holds the button position as a singleton. It is read once from a file in the config directory as
 * two space-separated integers, and it is rewritten on each save or reset. Reads clamp a saved
 * position to 0..width-60 and 0..height-20. With nothing saved, x is width minus 65 and y is 5.
 */
package de.telratec.vbacktoserverlist;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ButtonPositionConfig {
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("vbacktoserverlist.properties");

	private static final ButtonPositionConfig INSTANCE = new ButtonPositionConfig();

	private int[] saved;

	private ButtonPositionConfig() {
		try {
			String[] position = Files.exists(FILE) ? Files.readString(FILE).split(" ") : new String[0];
			// Anything other than exactly two tokens leaves no saved position, including the empty
			// file written by reset, so the defaults apply.
			if (position.length == 2) {
				this.saved = new int[] {Integer.parseInt(position[0]), Integer.parseInt(position[1])};
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static ButtonPositionConfig get() {
		return INSTANCE;
	}

	public int getX(int width) {
		// Example: a saved 367, 182 in a 300 by 170 area reads as 240, 150.
		return this.saved == null ? this.getDefaultX(width) : clamp(this.saved[0], width - 60);
	}

	public int getY(int height) {
		return this.saved == null ? this.getDefaultY() : clamp(this.saved[1], height - 20);
	}

	public int getDefaultX(int width) {
		return width - 65;
	}

	public int getDefaultY() {
		return 5;
	}

	public void save(int x, int y) {
		this.saved = new int[] {x, y};
		write(x + " " + y);
	}

	public void reset() {
		this.saved = null;
		write("");
	}

	private static void write(String position) {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, position);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static int clamp(int value, int max) {
		return Math.max(0, Math.min(max, value));
	}
}
