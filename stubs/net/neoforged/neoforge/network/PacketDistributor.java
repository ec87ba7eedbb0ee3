// Stands in for the host's class.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

	public PacketTarget with(T target) {
		return new PacketTarget((ServerPlayer) target);
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	/** To the one client when it plays as the player; with no player, from the client to the server player it plays as. */
	public record PacketTarget(ServerPlayer player) {
		/**
		 * Delivers at once in this process, with no network, unlike NeoForge, which sends over the
		 * connection.
		 */
		public void send(CustomPacketPayload... payloads) {
			LocalPlayer client = Minecraft.getInstance().player;
			for (CustomPacketPayload payload : payloads)
				if (player == null)
					NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, client.server.getPlayerList().getPlayer(client.getUUID()));
				else if (client != null && client.getUUID().equals(player.getUUID()))
					NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, client);
		}
	}
}
