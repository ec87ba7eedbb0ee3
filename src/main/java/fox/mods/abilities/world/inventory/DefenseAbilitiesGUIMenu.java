/*
 * Menu of the DEFENSE_ABILITIES_GUI type; the position in extra data and all other behaviour come
 * from AbilitiesGUIMenu.
 */
package fox.mods.abilities.world.inventory;

import fox.mods.abilities.init.AbilitiesModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DefenseAbilitiesGUIMenu extends AbilitiesGUIMenu {
	public DefenseAbilitiesGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AbilitiesModMenus.DEFENSE_ABILITIES_GUI.get(), id, inv, extraData);
	}
}
