/*
 * The extras abilities screen draws one translated label and two buttons; each press sends a
 * message to the server and also runs the same button action on the client.
 */
package fox.mods.abilities.client.gui;

import fox.mods.abilities.network.ExtrasAbilitiesGUIButtonMessage;
import fox.mods.abilities.world.inventory.ExtrasAbilitiesGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * A button back to the browse screen, and one that buys mind control.
 */
public class ExtrasAbilitiesGUIScreen extends AbilitiesGUIScreen<ExtrasAbilitiesGUIMenu> {
	public ExtrasAbilitiesGUIScreen(ExtrasAbilitiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, Component.translatable("gui.abilities.extras_abilities_gui.label_empty"), 69, 70, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Button 0 sits at 78, 79 and uses one texture for both states; button 1, at 51, 52, swaps
		// to a selected texture when hovered.
		button("imagebutton_slot_extras", 78, 79, "slot_extras", "slot_extras", "tooltip_go_back", 0);
		button("imagebutton_slot_mindcontrol", 51, 52, "slot_mindcontrol", "slot_mindcontrol_selected", "tooltip_unlock_mind_control", 1);
	}

	/**
	 * The button sends its id to the server, then runs the same action here.
	 */
	private void button(String name, int buttonX, int buttonY, String texture, String selectedTexture, String tooltip, int buttonID) {
		imageButton(ExtrasAbilitiesGUIMenu.guistate, name, buttonX, buttonY, texture, selectedTexture, "gui.abilities.extras_abilities_gui." + tooltip, e -> {
			// On the client the Browse button does nothing further, because the menu opens only
			// for a server player.
			PacketDistributor.SERVER.noArg().send(new ExtrasAbilitiesGUIButtonMessage(buttonID, x, y, z));
			ExtrasAbilitiesGUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		});
	}
}
