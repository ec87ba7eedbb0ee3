/*
 * An iron-tier pickaxe: 1 added attack damage, -2.8 attack speed.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class PocketPickaxeItem extends PickaxeItem {
	public PocketPickaxeItem() {
		super(Tiers.IRON, 1, -2.8f, new Item.Properties());
	}
}
