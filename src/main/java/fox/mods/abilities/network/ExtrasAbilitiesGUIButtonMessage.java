/*
 * Carries a press of an Extras screen button and the screen's position to the server, where the
 * sender is either sent back to the Browse screen or buys the Mind Control ability; the fields
 * travel as four ints in a fixed order.
 */
package fox.mods.abilities.network;

import fox.mods.abilities.AbilitiesMod;
import fox.mods.abilities.init.AbilitiesModMenus;
import fox.mods.abilities.procedures.OpenAbilitiesGUIProcedure;
import fox.mods.abilities.procedures.PurchaseAbilityProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record ExtrasAbilitiesGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("abilities", "extras_abilities_gui_buttons");

	public ExtrasAbilitiesGUIButtonMessage(FriendlyByteBuf buffer) {
		// Field order here must match write: button, x, y, z.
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

	public static void handleData(final ExtrasAbilitiesGUIButtonMessage message, final PlayPayloadContext context) {
		// Runs on the server thread for the player who sent the message.
		AbilitiesMod.handleOnServer(context, entity -> handleButtonAction(entity, message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Button 0 goes back to the Browse screen; 1 buys mind control.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.BROWSE_ABILITIES_GUI);
		if (buttonID == 1)
			PurchaseAbilityProcedure.execute(entity.level(), x, y, z, entity, "Mind Control", 3, v -> v.mindControlAbilityPurchased, v -> true, v -> v.mindControlAbilityPurchased = true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Queued in common setup, with the buffer constructor above as the reader.
		AbilitiesMod.addNetworkMessage(ID, ExtrasAbilitiesGUIButtonMessage::new, ExtrasAbilitiesGUIButtonMessage::handleData);
	}
}
