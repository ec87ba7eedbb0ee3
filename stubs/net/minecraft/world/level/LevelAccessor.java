// Stands in for the host's class.
package net.minecraft.world.level;

import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor {
	int getHeight(Heightmap.Types type, int x, int z);
}
