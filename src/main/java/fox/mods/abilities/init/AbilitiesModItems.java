/*
 * Registers all of the mod's items in one deferred register. Placeable blocks get block items
 * built from the holders in AbilitiesModBlocks, while the bucket, the tools and the four armor
 * pieces use their own item classes. The helper methods reuse each block's registry path, so a
 * block and its item share an id. register must be called with the mod event bus for any of these
 * holders to be filled.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.item.PocketArmorItem;
import fox.mods.abilities.item.PocketAxeItem;
import fox.mods.abilities.item.PocketHoeItem;
import fox.mods.abilities.item.PocketLavaItem;
import fox.mods.abilities.item.PocketPickaxeItem;
import fox.mods.abilities.item.PocketShovelItem;
import fox.mods.abilities.item.PocketSwordItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbilitiesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "abilities");
	/**
	 * Reading AbilitiesModBlocks here loads that class first, so its holders and their ids already
	 * exist when block reads them.
	 */
	public static final DeferredHolder<Item, Item> POCKET_DIRT = block(AbilitiesModBlocks.POCKET_DIRT);
	public static final DeferredHolder<Item, Item> POCKET_STONE = block(AbilitiesModBlocks.POCKET_STONE);
	/**
	 * The pocket_lava block gets no block item here; the bucket is a separate item with its own
	 * id.
	 */
	public static final DeferredHolder<Item, Item> POCKET_LAVA_BUCKET = REGISTRY.register("pocket_lava_bucket", PocketLavaItem::new);
	public static final DeferredHolder<Item, Item> POCKET_GRASS = block(AbilitiesModBlocks.POCKET_GRASS);
	public static final DeferredHolder<Item, Item> POCKET_LOG = block(AbilitiesModBlocks.POCKET_LOG);
	public static final DeferredHolder<Item, Item> POCKET_PLANKS = block(AbilitiesModBlocks.POCKET_PLANKS);
	public static final DeferredHolder<Item, Item> POCKET_LEAVES = block(AbilitiesModBlocks.POCKET_LEAVES);
	public static final DeferredHolder<Item, Item> POCKET_PICKAXE = REGISTRY.register("pocket_pickaxe", PocketPickaxeItem::new);
	public static final DeferredHolder<Item, Item> POCKET_AXE = REGISTRY.register("pocket_axe", PocketAxeItem::new);
	public static final DeferredHolder<Item, Item> POCKET_SWORD = REGISTRY.register("pocket_sword", PocketSwordItem::new);
	public static final DeferredHolder<Item, Item> POCKET_SHOVEL = REGISTRY.register("pocket_shovel", PocketShovelItem::new);
	public static final DeferredHolder<Item, Item> POCKET_HOE = REGISTRY.register("pocket_hoe", PocketHoeItem::new);
	/**
	 * The door goes through doubleBlock, so its item is a DoubleHighBlockItem, which places both
	 * halves; the trapdoor below uses a plain BlockItem.
	 */
	public static final DeferredHolder<Item, Item> POCKET_DOOR = doubleBlock(AbilitiesModBlocks.POCKET_DOOR);
	public static final DeferredHolder<Item, Item> POCKET_ARMOR_HELMET = REGISTRY.register("pocket_armor_helmet", PocketArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> POCKET_ARMOR_CHESTPLATE = REGISTRY.register("pocket_armor_chestplate", PocketArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> POCKET_ARMOR_LEGGINGS = REGISTRY.register("pocket_armor_leggings", PocketArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> POCKET_ARMOR_BOOTS = REGISTRY.register("pocket_armor_boots", PocketArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> COMPRESSED_POCKET_WOOD = block(AbilitiesModBlocks.COMPRESSED_POCKET_WOOD);
	public static final DeferredHolder<Item, Item> POCKET_TRAPDOOR = block(AbilitiesModBlocks.POCKET_TRAPDOOR);

	public static void register(IEventBus bus) {
		REGISTRY.register(bus);
	}

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// getId is known before registration, so the path is read now, while block.get() stays
		// inside the supplier because the block only exists once the block registry has run, which
		// comes before items.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	private static DeferredHolder<Item, Item> doubleBlock(DeferredHolder<Block, Block> block) {
		// Same as block but builds a DoubleHighBlockItem; each call makes fresh default
		// Item.Properties, so these items keep default settings such as stack size.
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
