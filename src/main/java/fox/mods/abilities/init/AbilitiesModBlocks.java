/*
 * Declares the mod's ten blocks in a deferred register under the abilities namespace. Each holder
 * pairs an id, such as abilities:pocket_dirt, with a constructor reference that is only called
 * when the register runs during registry setup. AbilitiesModItems reads these holders to build
 * matching block items, so the ids here also set those item ids.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.block.CompressedPocketWoodBlock;
import fox.mods.abilities.block.PocketDirtBlock;
import fox.mods.abilities.block.PocketDoorBlock;
import fox.mods.abilities.block.PocketGrassBlock;
import fox.mods.abilities.block.PocketLavaBlock;
import fox.mods.abilities.block.PocketLeavesBlock;
import fox.mods.abilities.block.PocketLogBlock;
import fox.mods.abilities.block.PocketPlanksBlock;
import fox.mods.abilities.block.PocketStoneBlock;
import fox.mods.abilities.block.PocketTrapdoorBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbilitiesModBlocks {
	/**
	 * Entries are only created once this register is attached to the mod event bus; until then,
	 * get on any holder below fails because its block does not exist yet.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "abilities");
	public static final DeferredHolder<Block, Block> POCKET_DIRT = REGISTRY.register("pocket_dirt", PocketDirtBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_STONE = REGISTRY.register("pocket_stone", PocketStoneBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_LAVA = REGISTRY.register("pocket_lava", PocketLavaBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_GRASS = REGISTRY.register("pocket_grass", PocketGrassBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_LOG = REGISTRY.register("pocket_log", PocketLogBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_PLANKS = REGISTRY.register("pocket_planks", PocketPlanksBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_LEAVES = REGISTRY.register("pocket_leaves", PocketLeavesBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_DOOR = REGISTRY.register("pocket_door", PocketDoorBlock::new);
	/**
	 * Renaming an id here renames the matching block item too, since that item is registered under
	 * the same path.
	 */
	public static final DeferredHolder<Block, Block> COMPRESSED_POCKET_WOOD = REGISTRY.register("compressed_pocket_wood", CompressedPocketWoodBlock::new);
	public static final DeferredHolder<Block, Block> POCKET_TRAPDOOR = REGISTRY.register("pocket_trapdoor", PocketTrapdoorBlock::new);
}
