/*
 * A fluid type built from default fluid type properties.
 */
package fox.mods.abilities.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class PocketLavaFluidType extends FluidType {
	public PocketLavaFluidType() {
		super(FluidType.Properties.create());
	}
}
