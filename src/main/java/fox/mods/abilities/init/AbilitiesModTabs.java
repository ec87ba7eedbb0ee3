/*
 * Registers one creative-mode tab under the "abilities" namespace that lists the pocket-dimension
 * blocks, tools and armour. The title, icon and contents are all given as suppliers. The blocks
 * and items they read are therefore looked up only when the tab is built or shown, after those
 * registries are filled.
 */
package fox.mods.abilities.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbilitiesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "abilities");
	/**
	 * The title is a translation key resolved from language files, and the icon is a stack of
	 * pocket log.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> POCKET_DIMENSION_TAB = REGISTRY.register("pocket_dimension_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.abilities.pocket_dimension_tab")).icon(() -> new ItemStack(AbilitiesModBlocks.POCKET_LOG.get())).displayItems((parameters, tabData) -> {
				// Entries appear in the tab in the order they are accepted, and blocks go in
				// through asItem() because the tab takes items.
				tabData.accept(AbilitiesModBlocks.POCKET_GRASS.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_DIRT.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_STONE.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_LOG.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_PLANKS.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_LEAVES.get().asItem());
				tabData.accept(AbilitiesModBlocks.COMPRESSED_POCKET_WOOD.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_DOOR.get().asItem());
				tabData.accept(AbilitiesModBlocks.POCKET_TRAPDOOR.get().asItem());
				// Tools and armour are already items, so they are accepted directly without
				// conversion.
				tabData.accept(AbilitiesModItems.POCKET_SWORD.get());
				tabData.accept(AbilitiesModItems.POCKET_PICKAXE.get());
				tabData.accept(AbilitiesModItems.POCKET_AXE.get());
				tabData.accept(AbilitiesModItems.POCKET_SHOVEL.get());
				tabData.accept(AbilitiesModItems.POCKET_HOE.get());
				tabData.accept(AbilitiesModItems.POCKET_ARMOR_HELMET.get());
				tabData.accept(AbilitiesModItems.POCKET_ARMOR_CHESTPLATE.get());
				tabData.accept(AbilitiesModItems.POCKET_ARMOR_LEGGINGS.get());
				tabData.accept(AbilitiesModItems.POCKET_ARMOR_BOOTS.get());
			}).build());
}
