/*
 * A plain Block subclass made with default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketGrassBlock extends Block {
	public PocketGrassBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
