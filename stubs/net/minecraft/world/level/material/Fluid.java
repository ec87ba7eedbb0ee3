// Stands in for the host's class.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
