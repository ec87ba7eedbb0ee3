/*
 * A LeavesBlock subclass that passes only default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketLeavesBlock extends LeavesBlock {
	public PocketLeavesBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
