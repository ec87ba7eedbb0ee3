// Stands in for the host's class.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu; null when only the player's own inventory is open. */
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, UUID uuid) {
		super(level, uuid);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Sets null; Minecraft falls back to the inventory menu.
	 */
	public void closeContainer() {
		containerMenu = null;
	}
}
