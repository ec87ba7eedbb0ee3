/*
 * A plain Block subclass made with default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketPlanksBlock extends Block {
	public PocketPlanksBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
