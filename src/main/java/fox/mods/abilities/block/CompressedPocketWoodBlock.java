/*
 * An empty Block subclass, built only from default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompressedPocketWoodBlock extends Block {
	public CompressedPocketWoodBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
