// Stands in for the host's class.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final MinecraftServer server;

	public LocalPlayer(Level level, UUID uuid, MinecraftServer server) {
		super(level, uuid);
		this.server = server;
	}

	@Override
	public void closeContainer() {
		// Calls the server directly; Minecraft sends a close packet.
		server.getPlayerList().getPlayer(getUUID()).closeContainer();
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
