// Stands in for the host's class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ElderGuardian extends Mob {
	public ElderGuardian(Level level) {
		super(level);
	}
}
