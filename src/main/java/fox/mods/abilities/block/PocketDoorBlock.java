/*
 * A door of the oak block set type, otherwise built from default block properties.
 */
package fox.mods.abilities.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PocketDoorBlock extends DoorBlock {
	public PocketDoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of());
	}
}
