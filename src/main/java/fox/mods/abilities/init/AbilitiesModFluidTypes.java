/*
 * Registers the single pocket lava fluid type in NeoForge's fluid type registry as
 * abilities:pocket_lava, built lazily from PocketLavaFluidType's constructor when the register
 * runs.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.fluid.types.PocketLavaFluidType;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AbilitiesModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "abilities");
	public static final DeferredHolder<FluidType, FluidType> POCKET_LAVA_TYPE = REGISTRY.register("pocket_lava", PocketLavaFluidType::new);
}
