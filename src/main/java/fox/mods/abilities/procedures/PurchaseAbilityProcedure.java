/*
 * Checks and pays for an ability out of a player's attached variables, syncing them on success and
 * sending a red tellraw refusal otherwise.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.network.AbilitiesModVariables;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PurchaseAbilityProcedure {
	/**
	 * Buys an ability for cost skill, once unlocked (its first tier owned) and not yet owned; else
	 * a red chat message refuses it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String ability, int cost,
			Predicate<AbilitiesModVariables.PlayerVariables> owned, Predicate<AbilitiesModVariables.PlayerVariables> unlocked,
			Consumer<AbilitiesModVariables.PlayerVariables> purchase) {
		if (entity == null)
			return;
		AbilitiesModVariables.PlayerVariables _vars = entity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
		// Rounded to the tenths skill is earned in: ten kills worth 0.1 buy a 1 skill ability.
		double skillLeft = Math.round((_vars.skill - cost) * 10) / 10.0;
		String refusal = null;
		// The checks run in order, so an owned ability reports ownership before tier or cost; with
		// 2.3 skill and a cost of 3, skillLeft is -0.7 and the cost message is sent.
		if (owned.test(_vars))
			refusal = "You already have the " + ability + " Ability!";
		else if (!unlocked.test(_vars))
			refusal = "You need the previous tier of the " + ability + " Ability first!";
		else if (skillLeft < 0)
			refusal = "The " + ability + " Ability costs " + cost + " skill!";
		if (refusal == null) {
			// Skill is lowered before the setter runs, and both change before the sync sends them.
			_vars.skill = skillLeft;
			purchase.accept(_vars);
			_vars.syncPlayerVariables(entity);
		} else if (world instanceof ServerLevel _level) {
			// Runs at permission level 4 with feedback suppressed, so only the tellraw text
			// reaches the player, chosen by UUID; without a server level no refusal is shown.
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
					new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
					null).withSuppressedOutput(),
					"tellraw " + entity.getStringUUID() + " {\"text\":\"" + refusal + "\",\"color\":\"red\"}");
		}
	}
}
