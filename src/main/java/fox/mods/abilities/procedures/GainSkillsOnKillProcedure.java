/*
 * Rewards players for kills by raising the killer's skill value whenever a living entity dies. The
 * death-event handler takes the dead entity and the damage source's entity and passes them to the
 * shared execute method. That method does nothing unless the killer is a player. The amount comes
 * from the first matching type check: another player, a few named hostile or boss mobs, or a flat
 * fallback for everything else. Each gain is written into the killer's player-variables attachment
 * and synced at once.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.network.AbilitiesModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@Mod.EventBusSubscriber
public class GainSkillsOnKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The damage source's entity can be null, for example in fall or lava deaths; that case
		// still passes here and is dropped by the null check in execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Kills by anything other than a player, or deaths with no killer at all, leave every
		// value unchanged.
		if (sourceentity instanceof Player) {
			if (entity instanceof Player) {
				{
					// The killer's (`sourceentity`) data is read and written, and sync is called
					// after each write so the killer's client sees the new value.
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 0.4;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof Ravager) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 0.3;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof Evoker) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 0.2;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof WitherBoss) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 2;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof EnderDragon) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 3;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof ElderGuardian) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 1;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else if (entity instanceof Warden) {
				{
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 1.5;
					_vars.syncPlayerVariables(sourceentity);
				}
			} else {
				{
					// Fallback for every other killed entity, including passive animals: a player
					// at skill 5.0 who kills a zombie ends at 5.1, while a Warden kill (+1.5)
					// would give 6.5.
					AbilitiesModVariables.PlayerVariables _vars = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					_vars.skill = sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill + 0.1;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
