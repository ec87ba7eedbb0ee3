// Stands in for the host's class.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final Map<UUID, ServerPlayer> players = new HashMap<>();
	private final Map<UUID, Map<AttachmentType<?>, Object>> playerData = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void placeNewPlayer(ServerPlayer player) {
		// Attachments come from the in-memory map filled by remove, not from saved data.
		player.deserializeAttachments(playerData.getOrDefault(player.getUUID(), Map.of()));
		players.put(player.getUUID(), player);
		joinClient(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void remove(ServerPlayer player) {
		// Attachments are kept only in memory, where Minecraft saves player data to disk.
		playerData.put(player.getUUID(), player.serializeAttachments());
		players.remove(player.getUUID());
	}

	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		ServerPlayer respawned = new ServerPlayer(server, (ServerLevel) player.level(), player.getUUID());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !keepAllPlayerData));
		players.put(player.getUUID(), respawned);
		joinClient(respawned);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
		return respawned;
	}

	public ServerPlayer getPlayer(UUID uuid) {
		return players.get(uuid);
	}

	/** The client makes a new player entity, as on a login, respawn or change of dimension. */
	public void joinClient(ServerPlayer player) {
		Minecraft.getInstance().player = new LocalPlayer(new Level(), player.getUUID(), server);
	}
}
