/*
 * Keeps each player's ability state as a NeoForge data attachment that is saved with the player,
 * carried over when the player entity is replaced, and mirrored to that player's client.
 * PlayerVariables holds the state and converts it to and from one CompoundTag, and that same tag
 * format is used both for saving and for the network payload. Server-side handlers for login,
 * respawn and dimension change call syncPlayerVariables, which sends the full state to the owning
 * player only. The client handler then copies the received values into its own attachment. init
 * registers the sync message during common setup.
 */
package fox.mods.abilities.network;

import fox.mods.abilities.AbilitiesMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * This class is on the mod event bus so that init receives FMLCommonSetupEvent, which is a mod-bus
 * lifecycle event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbilitiesModVariables {
	/**
	 * Entries in a DeferredRegister exist only after the register has been attached to a mod event
	 * bus, which is why PLAYER_VARIABLES is held as a Supplier rather than resolved here.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "abilities");
	/**
	 * serializable() makes the attachment persist through PlayerVariables' serializeNBT and
	 * deserializeNBT. The factory supplies field defaults the first time getData is called on a
	 * player that has no stored data.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Links the message ID to its buffer-reading constructor as decoder and to handleData as
		// handler, so both sides can decode and dispatch PlayerVariablesSyncMessage.
		AbilitiesMod.addNetworkMessage(PlayerVariablesSyncMessage.ID, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * No bus is given here, so these handlers sit on the game event bus, where player events fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The ServerPlayer check limits syncing to the server copy of the player. getData
			// creates a default PlayerVariables if none is attached, so a first-time player is
			// sent defaults.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Respawn creates a new player entity whose attachment was set by clonePlayer, so the
		 * client needs the copied state resent.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Resends the state after a dimension change so the client's copy matches the server's.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Clone fires when a new player entity replaces an old one. Every field is copied one by
		 * one into a fresh instance. A field added to PlayerVariables but left out of this list
		 * falls back to its default on respawn.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A new object is built rather than reusing the original, so the old and new entities
			// never share one mutable PlayerVariables.
			PlayerVariables clone = new PlayerVariables();
			clone.skill = original.skill;
			clone.hasteAbilityPurchased = original.hasteAbilityPurchased;
			clone.blocksBroken = original.blocksBroken;
			clone.blocksMilestone = original.blocksMilestone;
			clone.haste2AbilityPurchased = original.haste2AbilityPurchased;
			clone.unbreakingAbilityPurchased = original.unbreakingAbilityPurchased;
			clone.fortuneAbilityPurchased = original.fortuneAbilityPurchased;
			clone.fortune2AbilityPurchased = original.fortune2AbilityPurchased;
			clone.fortune3AbilityPurchased = original.fortune3AbilityPurchased;
			clone.doubleJumpAbilityPurchased = original.doubleJumpAbilityPurchased;
			clone.jumped = original.jumped;
			clone.doubleJumped = original.doubleJumped;
			clone.falling = original.falling;
			clone.doubleJump2AbilityPurchased = original.doubleJump2AbilityPurchased;
			clone.teleportationAbilityPurchased = original.teleportationAbilityPurchased;
			clone.teleportationAbilityInCooldown = original.teleportationAbilityInCooldown;
			clone.speedAbilityPurchased = original.speedAbilityPurchased;
			clone.speed2AbilityPurchased = original.speed2AbilityPurchased;
			clone.sharpnessAbilityPurchased = original.sharpnessAbilityPurchased;
			clone.sharpness2AbilityPurchased = original.sharpness2AbilityPurchased;
			clone.strikeAbilityPurchased = original.strikeAbilityPurchased;
			clone.dodgeAbilityPurchased = original.dodgeAbilityPurchased;
			clone.fireballAbilityPurchased = original.fireballAbilityPurchased;
			clone.fireball2AbilityPurchased = original.fireball2AbilityPurchased;
			clone.dodge2AbilityPurchased = original.dodge2AbilityPurchased;
			clone.ironSkinAbilityPurchased = original.ironSkinAbilityPurchased;
			clone.fortitudeAbilityPurchased = original.fortitudeAbilityPurchased;
			clone.fortitude2AbilityPurchased = original.fortitude2AbilityPurchased;
			clone.hungerAbilityPurchased = original.hungerAbilityPurchased;
			clone.hunger2AbilityPurchased = original.hunger2AbilityPurchased;
			clone.pocketDimensionAbilityPurchased = original.pocketDimensionAbilityPurchased;
			clone.PocketDimensionX = original.PocketDimensionX;
			clone.PocketDimensionZ = original.PocketDimensionZ;
			clone.pocketDimensionInCooldown = original.pocketDimensionInCooldown;
			clone.fireballInCooldown = original.fireballInCooldown;
			clone.pocketDimension2AbilityPurchased = original.pocketDimension2AbilityPurchased;
			clone.extraCraftAbilityPurchased = original.extraCraftAbilityPurchased;
			clone.entitySelected = original.entitySelected;
			clone.blockSelected = original.blockSelected;
			clone.mindControlAbilityPurchased = original.mindControlAbilityPurchased;
			clone.blockX = original.blockX;
			clone.blockY = original.blockY;
			clone.blockZ = original.blockZ;
			clone.joined = original.joined;
			// This block is empty, so clones after a death and clones without one keep the same
			// values, including flags such as jumped and the cooldown flags.
			if (!event.isWasDeath()) {
			}
			// Overwrites whatever attachment the new entity already had with the copied state.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * The fields are public and are changed directly by callers. Nothing here sends a change to
	 * the client automatically; that happens only on the three events above or through an explicit
	 * syncPlayerVariables call.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double skill = 0;
		public boolean hasteAbilityPurchased = false;
		public double blocksBroken = 0;
		/**
		 * 30 is the starting value only for a freshly created instance. A tag without this key
		 * loads as 0, because deserializeNBT uses getDouble.
		 */
		public double blocksMilestone = 30;
		public boolean haste2AbilityPurchased = false;
		public boolean unbreakingAbilityPurchased = false;
		public boolean fortuneAbilityPurchased = false;
		public boolean fortune2AbilityPurchased = false;
		public boolean fortune3AbilityPurchased = false;
		public boolean doubleJumpAbilityPurchased = false;
		public boolean jumped = false;
		public boolean doubleJumped = false;
		public boolean falling = false;
		public boolean doubleJump2AbilityPurchased = false;
		public boolean teleportationAbilityPurchased = false;
		public boolean teleportationAbilityInCooldown = false;
		public boolean speedAbilityPurchased = false;
		public boolean speed2AbilityPurchased = false;
		public boolean sharpnessAbilityPurchased = false;
		public boolean sharpness2AbilityPurchased = false;
		public boolean strikeAbilityPurchased = false;
		public boolean dodgeAbilityPurchased = false;
		public boolean fireballAbilityPurchased = false;
		public boolean fireball2AbilityPurchased = false;
		public boolean dodge2AbilityPurchased = false;
		public boolean ironSkinAbilityPurchased = false;
		public boolean fortitudeAbilityPurchased = false;
		public boolean fortitude2AbilityPurchased = false;
		public boolean hungerAbilityPurchased = false;
		public boolean hunger2AbilityPurchased = false;
		public boolean pocketDimensionAbilityPurchased = false;
		/**
		 * This field and PocketDimensionZ start with a capital letter, and their NBT keys do too.
		 * Renaming the field without keeping the key string would make saved values unreadable.
		 */
		public double PocketDimensionX = 0;
		public double PocketDimensionZ = 0;
		public boolean pocketDimensionInCooldown = false;
		public boolean fireballInCooldown = false;
		public boolean pocketDimension2AbilityPurchased = false;
		public boolean extraCraftAbilityPurchased = false;
		public boolean entitySelected = false;
		public boolean blockSelected = false;
		public boolean mindControlAbilityPurchased = false;
		public double blockX = 0;
		public double blockY = 0;
		public double blockZ = 0;
		public boolean joined = false;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("skill", skill);
			nbt.putBoolean("hasteAbilityPurchased", hasteAbilityPurchased);
			nbt.putDouble("blocksBroken", blocksBroken);
			nbt.putDouble("blocksMilestone", blocksMilestone);
			nbt.putBoolean("haste2AbilityPurchased", haste2AbilityPurchased);
			nbt.putBoolean("unbreakingAbilityPurchased", unbreakingAbilityPurchased);
			nbt.putBoolean("fortuneAbilityPurchased", fortuneAbilityPurchased);
			nbt.putBoolean("fortune2AbilityPurchased", fortune2AbilityPurchased);
			nbt.putBoolean("fortune3AbilityPurchased", fortune3AbilityPurchased);
			nbt.putBoolean("doubleJumpAbilityPurchased", doubleJumpAbilityPurchased);
			nbt.putBoolean("jumped", jumped);
			nbt.putBoolean("doubleJumped", doubleJumped);
			nbt.putBoolean("falling", falling);
			nbt.putBoolean("doubleJump2AbilityPurchased", doubleJump2AbilityPurchased);
			nbt.putBoolean("teleportationAbilityPurchased", teleportationAbilityPurchased);
			nbt.putBoolean("teleportationAbilityInCooldown", teleportationAbilityInCooldown);
			nbt.putBoolean("speedAbilityPurchased", speedAbilityPurchased);
			nbt.putBoolean("speed2AbilityPurchased", speed2AbilityPurchased);
			nbt.putBoolean("sharpnessAbilityPurchased", sharpnessAbilityPurchased);
			nbt.putBoolean("sharpness2AbilityPurchased", sharpness2AbilityPurchased);
			nbt.putBoolean("strikeAbilityPurchased", strikeAbilityPurchased);
			nbt.putBoolean("dodgeAbilityPurchased", dodgeAbilityPurchased);
			nbt.putBoolean("fireballAbilityPurchased", fireballAbilityPurchased);
			nbt.putBoolean("fireball2AbilityPurchased", fireball2AbilityPurchased);
			nbt.putBoolean("dodge2AbilityPurchased", dodge2AbilityPurchased);
			nbt.putBoolean("ironSkinAbilityPurchased", ironSkinAbilityPurchased);
			nbt.putBoolean("fortitudeAbilityPurchased", fortitudeAbilityPurchased);
			nbt.putBoolean("fortitude2AbilityPurchased", fortitude2AbilityPurchased);
			nbt.putBoolean("hungerAbilityPurchased", hungerAbilityPurchased);
			nbt.putBoolean("hunger2AbilityPurchased", hunger2AbilityPurchased);
			nbt.putBoolean("pocketDimensionAbilityPurchased", pocketDimensionAbilityPurchased);
			nbt.putDouble("PocketDimensionX", PocketDimensionX);
			nbt.putDouble("PocketDimensionZ", PocketDimensionZ);
			nbt.putBoolean("pocketDimensionInCooldown", pocketDimensionInCooldown);
			nbt.putBoolean("fireballInCooldown", fireballInCooldown);
			nbt.putBoolean("pocketDimension2AbilityPurchased", pocketDimension2AbilityPurchased);
			nbt.putBoolean("extraCraftAbilityPurchased", extraCraftAbilityPurchased);
			nbt.putBoolean("entitySelected", entitySelected);
			nbt.putBoolean("blockSelected", blockSelected);
			nbt.putBoolean("mindControlAbilityPurchased", mindControlAbilityPurchased);
			nbt.putDouble("blockX", blockX);
			nbt.putDouble("blockY", blockY);
			nbt.putDouble("blockZ", blockZ);
			nbt.putBoolean("joined", joined);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			skill = nbt.getDouble("skill");
			hasteAbilityPurchased = nbt.getBoolean("hasteAbilityPurchased");
			blocksBroken = nbt.getDouble("blocksBroken");
			blocksMilestone = nbt.getDouble("blocksMilestone");
			haste2AbilityPurchased = nbt.getBoolean("haste2AbilityPurchased");
			unbreakingAbilityPurchased = nbt.getBoolean("unbreakingAbilityPurchased");
			fortuneAbilityPurchased = nbt.getBoolean("fortuneAbilityPurchased");
			fortune2AbilityPurchased = nbt.getBoolean("fortune2AbilityPurchased");
			fortune3AbilityPurchased = nbt.getBoolean("fortune3AbilityPurchased");
			doubleJumpAbilityPurchased = nbt.getBoolean("doubleJumpAbilityPurchased");
			jumped = nbt.getBoolean("jumped");
			doubleJumped = nbt.getBoolean("doubleJumped");
			falling = nbt.getBoolean("falling");
			doubleJump2AbilityPurchased = nbt.getBoolean("doubleJump2AbilityPurchased");
			teleportationAbilityPurchased = nbt.getBoolean("teleportationAbilityPurchased");
			teleportationAbilityInCooldown = nbt.getBoolean("teleportationAbilityInCooldown");
			speedAbilityPurchased = nbt.getBoolean("speedAbilityPurchased");
			speed2AbilityPurchased = nbt.getBoolean("speed2AbilityPurchased");
			sharpnessAbilityPurchased = nbt.getBoolean("sharpnessAbilityPurchased");
			sharpness2AbilityPurchased = nbt.getBoolean("sharpness2AbilityPurchased");
			strikeAbilityPurchased = nbt.getBoolean("strikeAbilityPurchased");
			dodgeAbilityPurchased = nbt.getBoolean("dodgeAbilityPurchased");
			fireballAbilityPurchased = nbt.getBoolean("fireballAbilityPurchased");
			fireball2AbilityPurchased = nbt.getBoolean("fireball2AbilityPurchased");
			dodge2AbilityPurchased = nbt.getBoolean("dodge2AbilityPurchased");
			ironSkinAbilityPurchased = nbt.getBoolean("ironSkinAbilityPurchased");
			fortitudeAbilityPurchased = nbt.getBoolean("fortitudeAbilityPurchased");
			fortitude2AbilityPurchased = nbt.getBoolean("fortitude2AbilityPurchased");
			hungerAbilityPurchased = nbt.getBoolean("hungerAbilityPurchased");
			hunger2AbilityPurchased = nbt.getBoolean("hunger2AbilityPurchased");
			pocketDimensionAbilityPurchased = nbt.getBoolean("pocketDimensionAbilityPurchased");
			PocketDimensionX = nbt.getDouble("PocketDimensionX");
			PocketDimensionZ = nbt.getDouble("PocketDimensionZ");
			pocketDimensionInCooldown = nbt.getBoolean("pocketDimensionInCooldown");
			fireballInCooldown = nbt.getBoolean("fireballInCooldown");
			pocketDimension2AbilityPurchased = nbt.getBoolean("pocketDimension2AbilityPurchased");
			extraCraftAbilityPurchased = nbt.getBoolean("extraCraftAbilityPurchased");
			entitySelected = nbt.getBoolean("entitySelected");
			blockSelected = nbt.getBoolean("blockSelected");
			mindControlAbilityPurchased = nbt.getBoolean("mindControlAbilityPurchased");
			blockX = nbt.getDouble("blockX");
			blockY = nbt.getDouble("blockY");
			blockZ = nbt.getDouble("blockZ");
			joined = nbt.getBoolean("joined");
		}

		/**
		 * Sends the whole current state to this one player. For an entity that is not a
		 * ServerPlayer, for example the client copy, nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.PLAYER.with(serverPlayer).send(new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * The payload holds a reference to a PlayerVariables object. write encodes the fields as they
	 * stand at encoding time, not at construction.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation("abilities", "player_variables_sync");

		/**
		 * The decoding path starts from a default instance and overlays it with the tag read from
		 * the buffer. This mirrors write, which puts exactly one NBT tag into the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(new PlayerVariables());
			this.data.deserializeNBT(buffer.readNbt());
		}

		@Override
		public void write(final FriendlyByteBuf buffer) {
			// Encodes through serializeNBT so the wire format is the same key-to-value tag used
			// for saving.
			buffer.writeNbt(this.data.serializeNBT());
		}

		@Override
		public ResourceLocation id() {
			return ID;
		}

		/**
		 * Acts only on clientbound messages. A serverbound copy of this payload is ignored, so a
		 * client cannot overwrite server state with it.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final PlayPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The update is queued onto the main game thread through the work handler, because
				// the client player and its attachments are read from that thread.
				context.workHandler().submitAsync(() -> {
					// Copies the received values into the client's existing attachment by
					// re-serializing them, instead of replacing the attachment object.
					Minecraft.getInstance().player.getData(PLAYER_VARIABLES).deserializeNBT(message.data.serializeNBT());
				}).exceptionally(e -> {
					// If the queued update throws, the connection is closed and the exception
					// message is shown as the disconnect reason.
					context.packetHandler().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
