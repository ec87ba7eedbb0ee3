// Stands in for the host's class.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getMaxStackSize() {
		return properties.maxStackSize;
	}

	public Item getCraftingRemainingItem() {
		return properties.craftingRemainingItem;
	}

	public static class Properties {
		int maxStackSize = 64;
		Item craftingRemainingItem;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties craftRemainder(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		/**
		 * Rarity is ignored here, unlike Minecraft.
		 */
		public Properties rarity(Rarity rarity) {
			return this;
		}
	}
}
