/*
 * An iron-tier shovel: 1.5 added attack damage, -3 attack speed.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class PocketShovelItem extends ShovelItem {
	public PocketShovelItem() {
		super(Tiers.IRON, 1.5f, -3f, new Item.Properties());
	}
}
