/*
 * Menu behind the browse screen, of the BROWSE_ABILITIES_GUI type, carrying a static map of screen
 * state.
 */
package fox.mods.abilities.world.inventory;

import fox.mods.abilities.init.AbilitiesModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BrowseAbilitiesGUIMenu extends AbilitiesGUIMenu {
	/**
	 * Static, so every instance shares one map that outlives them; the test fetches buttons from
	 * it under "button:" plus the button's name.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BrowseAbilitiesGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AbilitiesModMenus.BROWSE_ABILITIES_GUI.get(), id, inv, extraData);
	}
}
