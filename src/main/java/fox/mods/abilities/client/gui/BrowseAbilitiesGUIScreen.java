package fox.mods.abilities.client.gui;

import fox.mods.abilities.network.BrowseAbilitiesGUIButtonMessage;
import fox.mods.abilities.procedures.ReturnSkillProcedure;
import fox.mods.abilities.world.inventory.BrowseAbilitiesGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The player's skill, and a button that opens each kind of ability's screen.
 */
public class BrowseAbilitiesGUIScreen extends AbilitiesGUIScreen<BrowseAbilitiesGUIMenu> {
	public BrowseAbilitiesGUIScreen(BrowseAbilitiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The skill of the client's own player, from its copy of the player variables.
		guiGraphics.drawString(font, ReturnSkillProcedure.execute(entity), 80, 60, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Buttons sit 27 apart on one row; each id must match handleButtonAction's numbering.
		button("imagebutton_slot_mining", 24, "slot_mining", "tooltip_mining_abilities", 0);
		button("imagebutton_slot_agility", 51, "slot_agility", "tooltip_movement_abilities", 1);
		button("imagebutton_slot_combat", 78, "slot_combat", "tooltip_combat_abilities", 2);
		button("imagebutton_slot_defense", 105, "slot_defense", "tooltip_defense_abilities", 3);
		button("imagebutton_slot_extras", 132, "slot_extras", "tooltip_extra_abilities", 4);
	}

	/**
	 * The button sends its id to the server, then runs the same action here.
	 */
	private void button(String name, int buttonX, String texture, String tooltip, int buttonID) {
		imageButton(BrowseAbilitiesGUIMenu.guistate, name, buttonX, 79, texture, texture, "gui.abilities.browse_abilities_gui." + tooltip, e -> {
			PacketDistributor.SERVER.noArg().send(new BrowseAbilitiesGUIButtonMessage(buttonID, x, y, z));
			// Here the player isn't a server player, so opening a menu does nothing; the server
			// opens it.
			BrowseAbilitiesGUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		});
	}
}
