/*
 * Runs the stub client's Main in a separate JVM for each call, feeding the comma-separated
 * commands as stdin lines and comparing only the last printed screen block. The position file
 * persists between runs, so each test begins with RESET, which opens the mod screen, presses the
 * reset button at 60 215 and closes it. Later runs within a test rely on the position left by
 * earlier ones.
 */
package de.telratec.vbacktoserverlist;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VBackToServerListTest {
	private static final String RESET = "mods, press 60 215 0, esc, ";
	private static final String DRAG = "mods, press 370 10 0, move 100 50 0";
	private static final String DROP = DRAG + ", release 100 50 0";

	@Test
	public void pauseMenuButtonOpensServerListAndFollowsTheDroppedPreview() throws Exception {
		assertEquals(pause("235 5"), run(RESET + "pause, press 370 10 0, esc, size 300 200"));
		assertEquals(config("55", "92 45"), run(DRAG));
		assertEquals(pause("92 45"), run("pause, " + DROP + ", press 220 215 0"));
		assertEquals(pause("92 45"), run("pause, mods, esc"));
	}

	@Test
	public void resetBringsBackTheDefault() throws Exception {
		assertEquals(config("33", "362 5"), run(RESET + DROP + ", press 60 215 0"));
		assertEquals(pause("362 5"), run(RESET + DROP + ", press 60 215 0, pause"));
		assertEquals(pause("362 5"), run("pause"));
	}

	@Test
	public void positionStaysInsideTheArea() throws Exception {
		assertEquals(config("33", "367 182"), run(RESET
				+ "mods, press 370 10 1, move 100 50 1, press 300 10 0, move 100 50 0, release 100 50 0, press 370 10 0, move 500 500 0, release 500 500 0"));
		assertEquals(pause("240 150"), run("size 300 170, pause"));
		// The replace moves the expected y of the reset and done buttons from 212 to 142, since
		// both sit 28 above the bottom edge and the window is now 170 high instead of 240.
		assertEquals(config("33", "367 112").replace("212", "142"), run("size 427 170, mods"));
	}

	private static String pause(String position) {
		return "screen menu.game\nbutton button.server_list " + position + " 60 20\n";
	}

	private static String config(String outline, String preview) {
		return "screen config.title outline " + outline + "ffffff\nbutton button.server_list " + preview
				+ " 60 20\nbutton config.reset 58 212 150 20\nbutton gui.done 218 212 150 20\n";
	}

	private static String run(String commands) throws Exception {
		Process start = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main").start();
		start.getOutputStream().write(commands.replace(", ", "\n").getBytes());
		start.getOutputStream().close();
		// The mod's key prefix is stripped, so expected lines read button.server_list and
		// config.reset.
		String output = new String(start.getInputStream().readAllBytes()).replace("vbacktoserverlist.", "");
		return output.substring(output.lastIndexOf("screen "));
	}
}
