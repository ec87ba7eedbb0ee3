/*
 * Registers the source and flowing forms of pocket lava as two fluids. On the client only, it sets
 * both to the translucent render layer during client setup. That event comes after registration
 * has finished, so get resolves both holders.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.fluid.PocketLavaFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbilitiesModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "abilities");
	/**
	 * The source and flowing ids differ by the flowing_ prefix; sharing pocket_lava with the block
	 * and the fluid type is allowed because each lives in its own registry.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> POCKET_LAVA = REGISTRY.register("pocket_lava", PocketLavaFluid.Source::new);
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_POCKET_LAVA = REGISTRY.register("flowing_pocket_lava", PocketLavaFluid.Flowing::new);

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(POCKET_LAVA.get(), RenderType.translucent());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_POCKET_LAVA.get(), RenderType.translucent());
		}
	}
}
