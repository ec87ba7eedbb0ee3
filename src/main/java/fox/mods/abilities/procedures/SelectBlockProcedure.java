/*
 * Stores the block a player right-clicks as the steering target. onRightClickBlock passes the
 * clicked position and the player to execute. Only for a player who owns mind control, execute
 * writes the coordinates and the blockSelected flag into the player's attached variables and syncs
 * them.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.network.AbilitiesModVariables;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * With mind control owned, the block a player right-clicks is where SelectEntityProcedure steers.
 */
@Mod.EventBusSubscriber
public class SelectBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event is posted once per hand, and only one hand matches the used-item hand, so a
		// single click is stored once rather than twice.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		execute(event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).mindControlAbilityPurchased) {
			AbilitiesModVariables.PlayerVariables _vars = entity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
			_vars.blockX = x;
			_vars.blockY = y;
			_vars.blockZ = z;
			_vars.blockSelected = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
