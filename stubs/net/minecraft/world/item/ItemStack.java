// Stands in for the host's class.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Has no count, unlike Minecraft.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item.asItem();
	}

	public Item getItem() {
		return item;
	}
}
