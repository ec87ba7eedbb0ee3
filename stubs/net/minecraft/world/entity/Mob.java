// Stands in for the host's class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();

	protected Mob(Level level) {
		super(level, UUID.randomUUID());
	}

	public PathNavigation getNavigation() {
		return navigation;
	}
}
