/*
 * An iron-tier sword: 3 added attack damage, -2.4 attack speed.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class PocketSwordItem extends SwordItem {
	public PocketSwordItem() {
		super(Tiers.IRON, 3, -2.4f, new Item.Properties());
	}
}
