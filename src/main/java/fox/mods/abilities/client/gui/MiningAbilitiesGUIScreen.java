/*
 * The mining abilities screen: the shared panel from its base class, with no buttons or labels of
 * its own.
 */
package fox.mods.abilities.client.gui;

import fox.mods.abilities.world.inventory.MiningAbilitiesGUIMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MiningAbilitiesGUIScreen extends AbilitiesGUIScreen<MiningAbilitiesGUIMenu> {
	public MiningAbilitiesGUIScreen(MiningAbilitiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
