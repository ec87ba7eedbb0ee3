/*
 * The liquid block of the pocket lava fluid, built from the fluid's source holder and default
 * block properties.
 */
package fox.mods.abilities.block;

import fox.mods.abilities.init.AbilitiesModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PocketLavaBlock extends LiquidBlock {
	public PocketLavaBlock() {
		super(AbilitiesModFluids.POCKET_LAVA, BlockBehaviour.Properties.of());
	}
}
