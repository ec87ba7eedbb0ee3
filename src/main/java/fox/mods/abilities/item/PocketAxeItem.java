/*
 * An iron-tier axe: 6 added attack damage, -3.1 attack speed.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class PocketAxeItem extends AxeItem {
	public PocketAxeItem() {
		super(Tiers.IRON, 6f, -3.1f, new Item.Properties());
	}
}
