// Stands in for the host's class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level, UUID uuid) {
		super(level, uuid);
	}

	public void die(DamageSource source) {
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	public InteractionHand getUsedItemHand() {
		// Fixed main hand; Minecraft returns the hand in use.
		return InteractionHand.MAIN_HAND;
	}
}
