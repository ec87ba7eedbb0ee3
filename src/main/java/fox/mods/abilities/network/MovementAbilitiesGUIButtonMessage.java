/*
 * Carries a press of a Movement screen button, with the screen's position, to the server, which
 * either opens the Browse screen or buys one of five movement abilities for the sender. Each
 * purchase passes an owned test, an unlock test and the setter that marks the ability bought.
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
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MovementAbilitiesGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("abilities", "movement_abilities_gui_buttons");

	public MovementAbilitiesGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads button, x, y, z in the order write wrote them.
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

	public static void handleData(final MovementAbilitiesGUIButtonMessage message, final PlayPayloadContext context) {
		AbilitiesMod.handleOnServer(context, entity -> handleButtonAction(entity, message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Button 0 goes back to the Browse screen; 1 to 5 buy double jump, double jump 2,
	 * teleportation, speed and speed 2. A second tier needs its first.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The purchase reads and changes the variables attached to this player; the level is used
		// only for the refusal message.
		Level world = entity.level();
		if (buttonID == 0)
			OpenAbilitiesGUIProcedure.execute(x, y, z, entity, AbilitiesModMenus.BROWSE_ABILITIES_GUI);
		if (buttonID == 1)
			PurchaseAbilityProcedure.execute(world, x, y, z, entity, "Double Jump", 1, v -> v.doubleJumpAbilityPurchased, v -> true, v -> v.doubleJumpAbilityPurchased = true);
		if (buttonID == 2)
			PurchaseAbilityProcedure.execute(world, x, y, z, entity, "Double Jump 2", 2, v -> v.doubleJump2AbilityPurchased, v -> v.doubleJumpAbilityPurchased, v -> v.doubleJump2AbilityPurchased = true);
		if (buttonID == 3)
			PurchaseAbilityProcedure.execute(world, x, y, z, entity, "Teleportation", 3, v -> v.teleportationAbilityPurchased, v -> true, v -> v.teleportationAbilityPurchased = true);
		if (buttonID == 4)
			PurchaseAbilityProcedure.execute(world, x, y, z, entity, "Speed", 1, v -> v.speedAbilityPurchased, v -> true, v -> v.speedAbilityPurchased = true);
		if (buttonID == 5)
			PurchaseAbilityProcedure.execute(world, x, y, z, entity, "Speed 2", 2, v -> v.speed2AbilityPurchased, v -> v.speedAbilityPurchased, v -> v.speed2AbilityPurchased = true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered the same way as the other button messages, during common setup.
		AbilitiesMod.addNetworkMessage(ID, MovementAbilitiesGUIButtonMessage::new, MovementAbilitiesGUIButtonMessage::handleData);
	}
}
