/*
 * Handles the teleport key: a player who owns the ability and is off cooldown is moved onto the
 * ground surface of the block column they are looking at. It checks the purchase and cooldown
 * flags in the player's attachment, raycasts from the eyes, teleports, and shows particles at both
 * ends. It then sets the cooldown flag and queues a task that clears it 600 ticks later. Otherwise
 * a red tellraw message says which condition failed.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.AbilitiesMod;
import fox.mods.abilities.network.AbilitiesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TeleportationKeyBindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xPos = 0;
		double zPos = 0;
		if (entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).teleportationAbilityPurchased) {
			if (!entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).teleportationAbilityInCooldown) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, x, (y + 1), z, 40, 3, 3, 3, 1);
				// Target the block looked at within 25 blocks and land on the top surface there
				xPos = entity.level().clip(new ClipContext(entity.getEyePosition(1f),
						entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(25)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).getBlockPos().getX();
				// Only X and Z of the hit block are kept, and Y is taken from the heightmap below.
				// When nothing is hit within 25 blocks, the miss result holds the ray's end block,
				// so the player still lands in the column 25 blocks ahead.
				zPos = entity.level().clip(new ClipContext(entity.getEyePosition(1f),
						entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(25)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).getBlockPos().getZ();
				// MOTION_BLOCKING_NO_LEAVES gives the first free Y above the highest solid or
				// fluid non-leaf block, so aiming at a cave wall still lands the player on the
				// surface above. Adding 0.5 centres them on the block, so a hit at x -3 gives
				// -2.5.
				entity.teleportTo(xPos + 0.5, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xPos, (int) zPos),
						zPos + 0.5);
				// For a server player, the connection's teleport also sends the new position to
				// the client and keeps the current yaw and pitch.
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport(xPos + 0.5, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xPos,
							(int) zPos),
							zPos + 0.5, entity.getYRot(), entity.getXRot());
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, xPos,
							world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xPos, (int) zPos) + 1, zPos,
							40, 3, 3, 3, 1);
				{
					AbilitiesModVariables.PlayerVariables _vars = entity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
					// The flag is set before the delayed reset is queued; until that task runs,
					// further key presses only get the cooldown message.
					_vars.teleportationAbilityInCooldown = true;
					_vars.syncPlayerVariables(entity);
				}
				AbilitiesMod.queueServerWork(600, () -> {
					{
						AbilitiesModVariables.PlayerVariables _vars = entity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
						_vars.teleportationAbilityInCooldown = false;
						_vars.syncPlayerVariables(entity);
					}
				});
			} else if (entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).teleportationAbilityInCooldown) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(),
							"tellraw " + entity.getStringUUID()
									+ " {\"text\":\"The Teleportation Ability is still in cooldown!\",\"color\":\"red\"}");
				}
			}
		} else if (!entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).teleportationAbilityPurchased) {
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
						null).withSuppressedOutput(),
						"tellraw " + entity.getStringUUID()
								+ " {\"text\":\"You don't have the Teleportation Ability!\",\"color\":\"red\"}");
			}
		}
	}
}
