/*
 * Lets a player who owns the mind-control ability send a right-clicked mob walking to a block they
 * chose earlier. The click handler passes the level, the event position, the clicked entity and
 * the player to execute. Execute checks the player's purchase and block-selection flags, sets an
 * entity-selected flag and starts navigation. A chain of delayed server tasks then repeats the
 * move order and particle burst every 40 ticks and, at the end, clears both selection flags.
 * Players without the ability or a selected block get a red chat message instead.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.AbilitiesMod;
import fox.mods.abilities.network.AbilitiesModVariables;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod.EventBusSubscriber
public class SelectEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires for each hand; only the event for the hand the player is using gets
		// through, so one click runs the procedure once.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		// x, y and z come from the event's position and are used only for the particle bursts and
		// the command source position.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(),
				event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The ability flag, the block-selection flag and the target block coordinates are all read
		// from the clicking player's attachment, not from the target's.
		if (sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).mindControlAbilityPurchased) {
			// Right-clicking another player does nothing, not even a message.
			if (!(entity instanceof Player)) {
				if (sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockSelected) {
					{
						AbilitiesModVariables.PlayerVariables _vars = sourceentity
								.getData(AbilitiesModVariables.PLAYER_VARIABLES);
						_vars.entitySelected = true;
						_vars.syncPlayerVariables(sourceentity);
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 20, 3, 3, 3, 1);
					// Only Mob subclasses have pathfinding, so other non-player entities still set
					// the flag and show particles but never move; the last argument is the
					// navigation speed multiplier.
					if (entity instanceof Mob _entity) {
						_entity.getNavigation().moveTo(
								sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
								sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
								sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ, 3);
					}
					// Keep steering the mob to the selected block every 40 ticks, then clear the selection
					AbilitiesMod.queueServerWork(40, () -> {
						if (entity instanceof Mob _entity) {
							_entity.getNavigation().moveTo(
									sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
									sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
									sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ, 3);
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 20, 3, 3, 3, 1);
						// Each nested task reads blockX, blockY and blockZ again, so if the
						// player's stored coordinates change mid-chain the mob heads to the new
						// block.
						AbilitiesMod.queueServerWork(40, () -> {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 20, 3, 3, 3, 1);
							if (entity instanceof Mob _entity) {
								_entity.getNavigation().moveTo(
										sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
										sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
										sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ, 3);
							}
							AbilitiesMod.queueServerWork(40, () -> {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 20, 3, 3, 3, 1);
								if (entity instanceof Mob _entity) {
									_entity.getNavigation().moveTo(
											sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
											sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
											sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ, 3);
								}
								AbilitiesMod.queueServerWork(40, () -> {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 20, 3, 3, 3,
												1);
									if (entity instanceof Mob _entity) {
										_entity.getNavigation().moveTo(
												sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
												sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
												sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ,
												3);
									}
									// The fifth and last task runs 200 ticks after the click (five
									// delays of 40). It gives one more move order, shows a larger
									// burst of 50 particles, then resets both flags, so a new
									// block must be selected before the next use.
									AbilitiesMod.queueServerWork(40, () -> {
										if (entity instanceof Mob _entity) {
											_entity.getNavigation().moveTo(
													sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockX,
													sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockY,
													sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockZ,
													3);
										}
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, x, (y + 1), z, 50, 3, 3,
													3, 1);
										{
											AbilitiesModVariables.PlayerVariables _vars = sourceentity
													.getData(AbilitiesModVariables.PLAYER_VARIABLES);
											_vars.entitySelected = false;
											_vars.syncPlayerVariables(sourceentity);
										}
										{
											AbilitiesModVariables.PlayerVariables _vars = sourceentity
													.getData(AbilitiesModVariables.PLAYER_VARIABLES);
											_vars.blockSelected = false;
											_vars.syncPlayerVariables(sourceentity);
										}
									});
								});
							});
						});
					});
				} else if (!sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).blockSelected) {
					if (world instanceof ServerLevel _level) {
						// The message is sent by a tellraw command aimed at the player's UUID. The
						// command runs from a permission-level-4 source with suppressed output, so
						// the command's own feedback is not shown.
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
								new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
								"tellraw " + sourceentity.getStringUUID()
										+ " {\"text\":\"Select a block first!\",\"color\":\"red\"}");
					}
				}
			}
		} else if (!sourceentity.getData(AbilitiesModVariables.PLAYER_VARIABLES).mindControlAbilityPurchased) {
			// Shown when the ability was never bought; the check above makes this the plain else
			// branch.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
						null).withSuppressedOutput(),
						"tellraw " + sourceentity.getStringUUID()
								+ " {\"text\":\"You don't have the Mind Control Ability!\",\"color\":\"red\"}");
			}
		}
	}
}
