/*
 * A plain Block subclass made with default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketStoneBlock extends Block {
	public PocketStoneBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
