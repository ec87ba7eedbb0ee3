// Stands in for the host's class.
package net.minecraft.commands;

import com.google.gson.JsonParser;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	/** Runs "tellraw <player uuid> <json text>": the json's text reaches that player. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only tellraw runs here; Minecraft dispatches every registered command.
		String[] words = command.replaceFirst("^/", "").split(" ", 3);
		if (!words[0].equals("tellraw"))
			throw new IllegalArgumentException("Unknown command: " + command);
		ServerPlayer player = server.getPlayerList().getPlayer(UUID.fromString(words[1]));
		if (player != null)
			player.sendSystemMessage(Component.literal(JsonParser.parseString(words[2]).getAsJsonObject().get("text").getAsString()));
	}
}
