// Stands in for the host's class.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;

/** Keeps its blocks by position; everywhere else is air. */
public class Level implements LevelAccessor {
	private static final int MIN_BUILD_HEIGHT = -64;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/** Above the column's top block, leaves left out. */
	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		int height = MIN_BUILD_HEIGHT;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().getX() == x && block.getKey().getZ() == z && !(block.getValue().getBlock() instanceof LeavesBlock))
				height = Math.max(height, block.getKey().getY() + 1);
		return height;
	}

	/** The first block on the ray; a miss gives the end point's block. */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		// Tests 1001 evenly spaced points instead of walking each block as Minecraft does.
		for (int step = 0; step <= 1000; step++) {
			double t = step / 1000.0;
			BlockPos pos = BlockPos.containing(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
			if (blocks.containsKey(pos))
				return new BlockHitResult(pos);
		}
		return new BlockHitResult(BlockPos.containing(to.x, to.y, to.z));
	}
}
