/*
 * Bucket item that places the POCKET_LAVA fluid; it stacks to one and leaves an empty bucket
 * behind when used in crafting.
 */
package fox.mods.abilities.item;

import fox.mods.abilities.init.AbilitiesModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class PocketLavaItem extends BucketItem {
	public PocketLavaItem() {
		super(AbilitiesModFluids.POCKET_LAVA, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1).rarity(Rarity.COMMON));
	}
}
