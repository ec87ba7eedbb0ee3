/*
 * Carries a press of a Browse screen button, with the screen's block position, from client to
 * server, where handleButtonAction opens the matching screen for the sender; the client screen
 * also calls handleButtonAction itself.
 */
package fox.mods.abilities.network;

import fox.mods.abilities.AbilitiesMod;
import fox.mods.abilities.init.AbilitiesModMenus;
import fox.mods.abilities.procedures.OpenAbilitiesGUIProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record BrowseAbilitiesGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Messages are kept in a map keyed by this id, so a repeated id would replace the earlier
	 * message's reader and handler.
	 */
	public static final ResourceLocation ID = new ResourceLocation("abilities", "browse_abilities_gui_buttons");

	/**
	 * Reads the four ints in the order write puts them: button, x, y, z.
	 */
	public BrowseAbilitiesGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	@Override
	public void write(final FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	public static void handleData(final BrowseAbilitiesGUIButtonMessage message, final PlayPayloadContext context) {
		// The position comes from the message, so the screen opens at whatever x, y, z the client
		// sent.
		AbilitiesMod.handleOnServer(context, entity -> handleButtonAction(entity, message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Buttons 0 to 4 open the Mining, Movement, Combat, Defense and Extras screens.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// An id outside 0 to 4 matches no check and does nothing.
		if (buttonID == 0)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.MINING_ABILITIES_GUI);
		if (buttonID == 1)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.MOVEMENT_ABILITIES_GUI);
		if (buttonID == 2)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.COMBAT_ABILITIES_GUI);
		if (buttonID == 3)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.DEFENSE_ABILITIES_GUI);
		if (buttonID == 4)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.EXTRAS_ABILITIES_GUI);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Stored during common setup and registered later, when payload handlers are registered.
		AbilitiesMod.addNetworkMessage(ID, BrowseAbilitiesGUIButtonMessage::new, BrowseAbilitiesGUIButtonMessage::handleData);
	}
}
