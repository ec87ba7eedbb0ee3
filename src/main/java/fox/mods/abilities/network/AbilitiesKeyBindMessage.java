/*
 * Carries one key id from client to server: written and read as a single int, registered during
 * common setup under its id, and handled by running pressAction on the server thread for the
 * player who sent it.
 */
package fox.mods.abilities.network;

import fox.mods.abilities.AbilitiesMod;
import fox.mods.abilities.init.AbilitiesModMenus;
import fox.mods.abilities.procedures.OpenAbilitiesGUIProcedure;
import fox.mods.abilities.procedures.TeleportationKeyBindOnKeyPressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * A key press, for the server: 0 the teleportation key, 1 the key that opens the abilities screens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record AbilitiesKeyBindMessage(int keyID) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("abilities", "key_binds");

	/**
	 * Reads the single int that write puts in, so the two must stay in step.
	 */
	public AbilitiesKeyBindMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt());
	}

	@Override
	public void write(final FriendlyByteBuf buffer) {
		buffer.writeInt(keyID);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	public static void handleData(final AbilitiesKeyBindMessage message, final PlayPayloadContext context) {
		// Only serverbound copies act, and the player passed in is the one who sent the message.
		AbilitiesMod.handleOnServer(context, entity -> pressAction(entity, message.keyID));
	}

	/**
	 * Unknown ids pass both checks and do nothing; the browse screen opens at the player's own
	 * position.
	 */
	public static void pressAction(Player entity, int keyID) {
		if (keyID == 0)
			TeleportationKeyBindOnKeyPressedProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		if (keyID == 1)
			OpenAbilitiesGUIProcedure.execute(entity.getX(), entity.getY(), entity.getZ(), entity, AbilitiesModMenus.BROWSE_ABILITIES_GUI);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Kept until payload registration, which binds this reader and handler to the id.
		AbilitiesMod.addNetworkMessage(ID, AbilitiesKeyBindMessage::new, AbilitiesKeyBindMessage::handleData);
	}
}
