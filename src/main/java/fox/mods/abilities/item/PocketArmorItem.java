/*
 * Armor pieces that all use the iron armor material with default item properties; each nested
 * subclass fixes only its slot type, which is why the base class is abstract.
 */
package fox.mods.abilities.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class PocketArmorItem extends ArmorItem {
	public PocketArmorItem(ArmorItem.Type type) {
		super(ArmorMaterials.IRON, type, new Item.Properties());
	}

	public static class Helmet extends PocketArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}

	public static class Chestplate extends PocketArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}

	public static class Leggings extends PocketArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS);
		}
	}

	public static class Boots extends PocketArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS);
		}
	}
}
