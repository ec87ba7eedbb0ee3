// Stands in for the host's class.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * These registries start empty, unlike Minecraft's, which hold the vanilla entries.
 */
public class BuiltInRegistries {
	public static final Registry<Fluid> FLUID = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("fluid")));
	public static final Registry<Block> BLOCK = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("block")));
	public static final Registry<Item> ITEM = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("item")));
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
}
