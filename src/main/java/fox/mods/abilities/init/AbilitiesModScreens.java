/*
 * On the client, maps each of the six ability menu types to the screen constructor that draws it,
 * so a menu the server opens appears with its matching GUI.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.client.gui.BrowseAbilitiesGUIScreen;
import fox.mods.abilities.client.gui.CombatAbilitiesGUIScreen;
import fox.mods.abilities.client.gui.DefenseAbilitiesGUIScreen;
import fox.mods.abilities.client.gui.ExtrasAbilitiesGUIScreen;
import fox.mods.abilities.client.gui.MiningAbilitiesGUIScreen;
import fox.mods.abilities.client.gui.MovementAbilitiesGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Listening on the mod bus with Dist.CLIENT keeps this screen code from loading on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AbilitiesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The menu holders are already filled when this event fires, so get() returns the
		// registered types here.
		event.register(AbilitiesModMenus.BROWSE_ABILITIES_GUI.get(), BrowseAbilitiesGUIScreen::new);
		event.register(AbilitiesModMenus.MINING_ABILITIES_GUI.get(), MiningAbilitiesGUIScreen::new);
		event.register(AbilitiesModMenus.MOVEMENT_ABILITIES_GUI.get(), MovementAbilitiesGUIScreen::new);
		event.register(AbilitiesModMenus.COMBAT_ABILITIES_GUI.get(), CombatAbilitiesGUIScreen::new);
		event.register(AbilitiesModMenus.DEFENSE_ABILITIES_GUI.get(), DefenseAbilitiesGUIScreen::new);
		event.register(AbilitiesModMenus.EXTRAS_ABILITIES_GUI.get(), ExtrasAbilitiesGUIScreen::new);

	}
}
