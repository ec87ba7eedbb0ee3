/*
 * A trapdoor of the oak block set type; its other behaviour comes from default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PocketTrapdoorBlock extends TrapDoorBlock {
	public PocketTrapdoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of());
	}
}
