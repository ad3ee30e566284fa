/*
 * Gives Mod Menu a config factory that builds a ButtonPositionScreen and passes in the calling
 * screen as the one to return to.
 */
package de.telratec.vbacktoserverlist.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.telratec.vbacktoserverlist.screen.ButtonPositionScreen;

public final class VBackToServerListModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ButtonPositionScreen::new;
	}
}
