/*
 * A rotatable pillar block, as logs are, with default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketLogBlock extends RotatedPillarBlock {
	public PocketLogBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
