// Stands in for the host's class.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	private final Type type;

	/**
	 * Material ignored, unlike Minecraft.
	 */
	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS
	}
}
