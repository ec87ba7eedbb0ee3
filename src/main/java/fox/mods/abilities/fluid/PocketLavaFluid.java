package fox.mods.abilities.fluid;

import fox.mods.abilities.init.AbilitiesModBlocks;
import fox.mods.abilities.init.AbilitiesModFluidTypes;
import fox.mods.abilities.init.AbilitiesModFluids;
import fox.mods.abilities.init.AbilitiesModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * The pocket lava source and flowing fluids share these properties: the pocket lava fluid type,
 * the bucket that holds it and the block it places.
 */
public class PocketLavaFluid {
	/**
	 * Source and flowing share one properties object, so each knows the other, the bucket and the
	 * block.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(AbilitiesModFluidTypes.POCKET_LAVA_TYPE, AbilitiesModFluids.POCKET_LAVA, AbilitiesModFluids.FLOWING_POCKET_LAVA)
			.bucket(AbilitiesModItems.POCKET_LAVA_BUCKET).block(() -> (LiquidBlock) AbilitiesModBlocks.POCKET_LAVA.get());

	public static class Source extends BaseFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends BaseFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
