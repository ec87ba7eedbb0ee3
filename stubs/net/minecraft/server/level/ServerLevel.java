// Stands in for the host's class.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Particles> particles = new ArrayList<>();
	private final MinecraftServer server;

	public record Particles(SimpleParticleType type, double x, double y, double z, int count) {
	}

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Only records type, position and count; Minecraft sends packets to players.
	 */
	public void sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new Particles(type, x, y, z, count));
	}
}
