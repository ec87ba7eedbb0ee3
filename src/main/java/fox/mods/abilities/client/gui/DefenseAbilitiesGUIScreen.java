/*
 * The defense abilities screen: the shared panel from its base class, with no buttons or labels of
 * its own.
 */
package fox.mods.abilities.client.gui;

import fox.mods.abilities.world.inventory.DefenseAbilitiesGUIMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DefenseAbilitiesGUIScreen extends AbilitiesGUIScreen<DefenseAbilitiesGUIMenu> {
	public DefenseAbilitiesGUIScreen(DefenseAbilitiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
