/*
 * Declares the mod's menu types under the "abilities" namespace: one browse menu and five category
 * menus (mining, movement, combat, defense, extras). Each entry is a lazy DeferredHolder, so its
 * menu type is only built when REGISTRY runs during menu registration. The screen registration
 * reads these holders afterwards to pair each type with its client screen.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.world.inventory.BrowseAbilitiesGUIMenu;
import fox.mods.abilities.world.inventory.CombatAbilitiesGUIMenu;
import fox.mods.abilities.world.inventory.DefenseAbilitiesGUIMenu;
import fox.mods.abilities.world.inventory.ExtrasAbilitiesGUIMenu;
import fox.mods.abilities.world.inventory.MiningAbilitiesGUIMenu;
import fox.mods.abilities.world.inventory.MovementAbilitiesGUIMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbilitiesModMenus {
	/**
	 * All six holders below belong to this one register, so it must be attached to the mod event
	 * bus for any of them to resolve.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "abilities");
	/**
	 * IMenuTypeExtension.create lets each menu constructor also receive the extra data buffer the
	 * server sends when it opens the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BrowseAbilitiesGUIMenu>> BROWSE_ABILITIES_GUI = REGISTRY.register("browse_abilities_gui", () -> IMenuTypeExtension.create(BrowseAbilitiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MiningAbilitiesGUIMenu>> MINING_ABILITIES_GUI = REGISTRY.register("mining_abilities_gui", () -> IMenuTypeExtension.create(MiningAbilitiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MovementAbilitiesGUIMenu>> MOVEMENT_ABILITIES_GUI = REGISTRY.register("movement_abilities_gui", () -> IMenuTypeExtension.create(MovementAbilitiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CombatAbilitiesGUIMenu>> COMBAT_ABILITIES_GUI = REGISTRY.register("combat_abilities_gui", () -> IMenuTypeExtension.create(CombatAbilitiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DefenseAbilitiesGUIMenu>> DEFENSE_ABILITIES_GUI = REGISTRY.register("defense_abilities_gui", () -> IMenuTypeExtension.create(DefenseAbilitiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExtrasAbilitiesGUIMenu>> EXTRAS_ABILITIES_GUI = REGISTRY.register("extras_abilities_gui", () -> IMenuTypeExtension.create(ExtrasAbilitiesGUIMenu::new));

}
