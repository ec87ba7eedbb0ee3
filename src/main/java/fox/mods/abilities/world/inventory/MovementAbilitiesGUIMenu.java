/*
 * Menu behind the movement (agility) screen, of the MOVEMENT_ABILITIES_GUI type, carrying a static
 * map of screen state.
 */
package fox.mods.abilities.world.inventory;

import fox.mods.abilities.init.AbilitiesModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MovementAbilitiesGUIMenu extends AbilitiesGUIMenu {
	/**
	 * Shared static map from which the test takes the purchase buttons and the agility back
	 * button, keyed "button:" plus the name.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public MovementAbilitiesGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AbilitiesModMenus.MOVEMENT_ABILITIES_GUI.get(), id, inv, extraData);
	}
}
