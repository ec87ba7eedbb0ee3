// Stands in for the host's class.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
