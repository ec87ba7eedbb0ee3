// Stands in for the host's class.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;

import net.minecraft.core.BlockPos;

public class PathNavigation {
	public final List<BlockPos> targets = new ArrayList<>();

	/**
	 * Always succeeds; Minecraft's can fail.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		targets.add(BlockPos.containing(x, y, z));
		return true;
	}
}
