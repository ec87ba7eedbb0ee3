/*
 * An iron-tier hoe: -2 added attack damage, -1 attack speed.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class PocketHoeItem extends HoeItem {
	public PocketHoeItem() {
		super(Tiers.IRON, -2, -1f, new Item.Properties());
	}
}
