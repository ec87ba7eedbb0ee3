/*
 * Builds the skill label: a symbol prefix plus the skill with at most one decimal digit, so 12.34
 * shows as 12.3.
 */
package fox.mods.abilities.procedures;

import fox.mods.abilities.network.AbilitiesModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnSkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u26a1" + new DecimalFormat("##.#")
				.format(entity.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill);
	}
}
