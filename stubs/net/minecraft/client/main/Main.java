// Stand-in for the game's start, doing the host's part.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Scanner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.telratec.vbacktoserverlist.mixin.GameMenuScreenMixin;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Main {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class)
				.getAsJsonObject("entrypoints");
		((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
		ModMenuApi modMenu = (ModMenuApi) create(entrypoints, "modmenu");
		Method tailOfInit = GameMenuScreenMixin.class.getDeclaredMethod("addServerListButton", CallbackInfo.class);
		tailOfInit.setAccessible(true);

		Minecraft minecraft = new Minecraft();
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
			String[] word = input.nextLine().trim().split(" +");
			Screen screen = minecraft.screen;
			MouseButtonEvent event = word.length == 4 ? new MouseButtonEvent(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3])) : null;
			switch (screen == null && word[0].matches("press|move|release|esc") ? "" : word[0]) {
				// The mixin's tail-of-init method is invoked by hand here, where Mixin would weave
				// it into the pause menu's init.
				case "pause" -> minecraft.gui.setScreen(new GameMenuScreenMixin(Component.translatable("menu.game")) {
					@Override
					protected void init() {
						try {
							tailOfInit.invoke(this, new CallbackInfo("init", false));
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				});
				case "mods" -> minecraft.gui.setScreen(modMenu.getModConfigScreenFactory().create(screen));
				case "press" -> screen.mouseClicked(event, false);
				case "move" -> screen.mouseDragged(event, 0, 0);
				case "release" -> screen.mouseReleased(event);
				case "esc" -> screen.onClose();
				case "size" -> {
					minecraft.width = Integer.parseInt(word[1]);
					minecraft.height = Integer.parseInt(word[2]);
					minecraft.gui.setScreen(screen);
				}
				case "" -> {
				}
				default -> System.out.println("unknown command: " + word[0]);
			}

			screen = minecraft.screen;
			if (screen == null) {
				System.out.println("screen none");
				continue;
			}
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractRenderState(graphics, 0, 0, 0);
			System.out.println("screen " + screen.title.key() + (graphics.fills.isEmpty() ? "" : String.format(" outline %08x", graphics.fills.get(0))));
			for (Button button : screen.buttons) {
				System.out.printf("button %s %d %d %d %d%n", button.message.key(), button.getX(), button.getY(), button.getWidth(), button.getHeight());
			}
		}
	}

	private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
	}
}
