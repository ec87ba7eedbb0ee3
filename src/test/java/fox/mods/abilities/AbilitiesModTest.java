/*
 * JUnit tests that drive the mod end to end as a user would: pressing keys, clicking buttons taken
 * from the menus' guistate maps, posting interaction events, killing entities and ticking the
 * server. Each test gets a fresh server, level and logged-in player from the constructor, but the
 * client is one shared singleton. Assertions read the server copy of a player's variables through
 * vars and the client copy through client, so comparing the two shows whether a change was synced.
 * Chat sent to the player is read back through messages, and screen output through render.
 */
package fox.mods.abilities;

import static org.junit.jupiter.api.Assertions.*;

import fox.mods.abilities.client.gui.*;
import fox.mods.abilities.init.*;
import fox.mods.abilities.network.AbilitiesModVariables;
import fox.mods.abilities.world.inventory.*;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.LiquidBlock;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class AbilitiesModTest {
	static final int TELEPORT_KEY = 86, ABILITIES_KEY = 66, ESCAPE = 256;
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = new ServerLevel(server);
	final ServerPlayer player = new ServerPlayer(server, level, UUID.randomUUID());
	final Minecraft minecraft = Minecraft.getInstance();

	/**
	 * JUnit builds a new instance per test, so the mod is loaded and a player is placed before
	 * each one. The client singleton survives between tests, so its screen is cleared here to drop
	 * whatever an earlier test left open.
	 */
	AbilitiesModTest() throws Exception {
		ModLoader.load();
		minecraft.setScreen(null);
		server.getPlayerList().placeNewPlayer(player);
	}

	@Test
	void startBindsEveryHolderAndGivesPocketLavaItsRenderLayer() throws Exception {
		// Every public static Supplier field of each register must resolve to a non-null value,
		// which shows that every deferred holder was bound at load.
		for (Class<?> register : List.of(AbilitiesModBlocks.class, AbilitiesModItems.class, AbilitiesModFluidTypes.class, AbilitiesModFluids.class, AbilitiesModMenus.class, AbilitiesModTabs.class, AbilitiesModVariables.class))
			for (Field field : register.getFields())
				if (field.get(null) instanceof Supplier<?> holder)
					assertNotNull(holder.get(), field.getName());
		assertSame(RenderType.translucent(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(AbilitiesModFluids.POCKET_LAVA.get()));
		assertSame(RenderType.translucent(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(AbilitiesModFluids.FLOWING_POCKET_LAVA.get()));
	}

	@Test
	void creativeTabListsEveryBlockItemToolAndArmourPieceInOrder() {
		CreativeModeTab tab = AbilitiesModTabs.POCKET_DIMENSION_TAB.get();
		assertEquals("Pocket Dimension", tab.getDisplayName().getString());
		assertSame(AbilitiesModItems.POCKET_LOG.get(), tab.getIconItem().getItem());
		// The whole list is compared as one string with the mod namespace stripped, so both
		// membership and order are checked.
		assertEquals("[pocket_grass, pocket_dirt, pocket_stone, pocket_log, pocket_planks, pocket_leaves, compressed_pocket_wood, pocket_door, pocket_trapdoor, pocket_sword, pocket_pickaxe, "
				+ "pocket_axe, pocket_shovel, pocket_hoe, pocket_armor_helmet, pocket_armor_chestplate, pocket_armor_leggings, pocket_armor_boots]",
				tab.getDisplayItems().stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())).replace("abilities:", "")).toList().toString());
	}

	@Test
	void theDoorIsDoubleHighAndTheBucketHoldsPocketLava() {
		assertInstanceOf(DoubleHighBlockItem.class, AbilitiesModItems.POCKET_DOOR.get());
		BucketItem bucket = (BucketItem) AbilitiesModItems.POCKET_LAVA_BUCKET.get();
		assertSame(AbilitiesModFluids.POCKET_LAVA.get(), bucket.getFluid());
		assertSame(AbilitiesModFluids.POCKET_LAVA.get(), ((LiquidBlock) AbilitiesModBlocks.POCKET_LAVA.get()).getFluid());
		// A filled bucket does not stack and leaves an empty bucket when used in crafting.
		assertEquals(1, bucket.getMaxStackSize());
		assertSame(Items.BUCKET, bucket.getCraftingRemainingItem());
	}

	@Test
	void variablesReachTheClientSurviveRespawnAndRelogAndIgnoreTheClient() throws Exception {
		// Before anything changes, the client already holds the default milestone of 30, so the
		// variables were synced at login.
		assertEquals(30, client().blocksMilestone);
		earnSkill();
		// A sync message sent from the client claiming 100 skill must be ignored; the server keeps
		// the 3 from one dragon.
		AbilitiesModVariables.PlayerVariables forged = new AbilitiesModVariables.PlayerVariables();
		forged.skill = 100;
		PacketDistributor.SERVER.noArg().send(new AbilitiesModVariables.PlayerVariablesSyncMessage(forged));
		assertEquals(3, vars(player).skill);
		// Respawn must carry over every public field of the variables, not just skill.
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		for (Field field : AbilitiesModVariables.PlayerVariables.class.getFields())
			assertEquals(field.get(vars(player)), field.get(vars(respawned)), field.getName());
		assertEquals(3, client().skill);
		// Changing dimension must not reset the client copy.
		respawned.changeDimension(level);
		assertEquals(3, client().skill);
		// Logging out and back in with the same UUID restores 3 skill on both the server and the
		// client.
		server.getPlayerList().remove(respawned);
		ServerPlayer relogged = new ServerPlayer(server, level, player.getUUID());
		server.getPlayerList().placeNewPlayer(relogged);
		assertEquals(3, vars(relogged).skill);
		assertEquals(3, client().skill);
	}

	@Test
	void killsRaiseTheKillersSkillByTheTable() {
		// Skill gained per kill: another player 0.4, an evoker 0.2, a warden 1.5, any other mob
		// 0.1.
		Map<LivingEntity, Double> table = Map.of(new ServerPlayer(server, level, UUID.randomUUID()), 0.4, new Evoker(level), 0.2, new Warden(level), 1.5, new Mob(level) {}, 0.1);
		for (Map.Entry<LivingEntity, Double> kill : table.entrySet()) {
			double before = vars(player).skill;
			kill.getKey().die(new DamageSource(player));
			assertEquals(before + kill.getValue(), vars(player).skill, 1e-9, kill.getKey().getClass().getSimpleName());
			assertEquals(vars(player).skill, client().skill);
			// Only the killer gains; the victim's own skill stays 0.
			assertEquals(0, vars(kill.getKey()).skill);
		}
		// A death with no killer adds nothing, and the player being killed by a ravager keeps its
		// skill, so the total stays 0.4 + 0.2 + 1.5 + 0.1 = 2.2.
		new Warden(level).die(new DamageSource(null));
		player.die(new DamageSource(new Ravager(level)));
		assertEquals(2.2, vars(player).skill, 1e-9);
	}

	@Test
	void theKeyOpensBrowseWhoseButtonsOpenEveryOtherScreenAndEscapeClosesBothSides() {
		earnSkill();
		press(ABILITIES_KEY);
		assertInstanceOf(BrowseAbilitiesGUIMenu.class, player.containerMenu);
		// Drawn with the mouse at the corner, the browse screen shows only the skill line: a
		// symbol followed by the 3 just earned.
		assertEquals(List.of("\u26a13"), render(0, 0));
		Map<String, Class<?>> screens = Map.of("mining", MiningAbilitiesGUIScreen.class, "agility", MovementAbilitiesGUIScreen.class, "combat", CombatAbilitiesGUIScreen.class,
				"defense", DefenseAbilitiesGUIScreen.class, "extras", ExtrasAbilitiesGUIScreen.class);
		// Each category button must switch the client screen and leave the server menu of the same
		// type as the client's. Escape must close both sides, and the ability key then reopens
		// browse for the next button.
		for (String button : screens.keySet()) {
			click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_" + button);
			assertInstanceOf(screens.get(button), minecraft.screen);
			assertSame(minecraft.player.containerMenu.getType(), player.containerMenu.getType());
			press(ESCAPE);
			assertNull(minecraft.screen);
			assertNull(player.containerMenu);
			press(ABILITIES_KEY);
		}
		// On the movement and extras screens, the button for the screen's own category leads back
		// to browse.
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_extras");
		click(ExtrasAbilitiesGUIMenu.guistate, "imagebutton_slot_extras");
		assertInstanceOf(BrowseAbilitiesGUIScreen.class, minecraft.screen);
	}

	@Test
	void movementButtonsBuyForSkillAndRefuseWhatCannotBeBought() {
		// No skill is earned first, so the first purchase attempt starts from 0.
		press(ABILITIES_KEY);
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		// 125 and 37 are leftPos and topPos: (427 − 176) / 2 and (240 − 166) / 2, from the
		// client's 427 by 240 screen and the 176 by 166 panel. The mouse 110 further along both
		// axes brings up the teleportation tooltip.
		assertTrue(render(125 + 110, 37 + 110).contains("Unlock teleportation: 3 skill"));
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_doublejump");
		// Ten kills at 0.1 each raise skill by about 1, enough for double jump.
		for (int i = 0; i < 10; i++)
			new Mob(level) {}.die(new DamageSource(player));
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_doublejump");
		// A second click on an owned ability only sends the "already have" message.
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_doublejump");
		earnSkill();
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_speed2");
		// Skill is about 0 after double jump; the dragon adds 3, speed 2 is refused, and the 1
		// left after double jump 2 shows that it costs 2.
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_doublejump2");
		assertEquals(List.of("The Double Jump Ability costs 1 skill!", "You already have the Double Jump Ability!", "You need the previous tier of the Speed 2 Ability first!"), messages());
		assertTrue(client().doubleJumpAbilityPurchased && client().doubleJump2AbilityPurchased && !client().speed2AbilityPurchased);
		assertEquals(1, client().skill);
	}

	@Test
	void teleportationGoesToTheTopOfTheColumnLookedAtThenCoolsDown() {
		// Pressed before the ability is owned, so this press only gives the first refusal message.
		press(TELEPORT_KEY);
		earnSkill();
		press(ABILITIES_KEY);
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_teleport");
		press(ESCAPE);
		// Stone with leaves on top at x = 10. With yaw -90 and pitch 5 the player looks along +x
		// and slightly down from x = 0.5, and the teleport ends at 10, 65, 0.
		level.setBlock(new BlockPos(10, 64, 0), AbilitiesModBlocks.POCKET_STONE.get().defaultBlockState(), 3);
		level.setBlock(new BlockPos(10, 65, 0), AbilitiesModBlocks.POCKET_LEAVES.get().defaultBlockState(), 3);
		player.setPos(0.5, 64, 0.5);
		player.setYRot(-90);
		player.setXRot(5);
		press(TELEPORT_KEY);
		assertEquals(new BlockPos(10, 65, 0), player.blockPosition());
		// One burst of 40 end-rod particles is recorded at each end of the jump.
		assertEquals(List.of(new ServerLevel.Particles(ParticleTypes.END_ROD, 0.5, 65, 0.5, 40), new ServerLevel.Particles(ParticleTypes.END_ROD, 10, 66, 0, 40)), level.particles);
		// After 599 ticks the cooldown still refuses; one more tick, 600 in all, lets the next
		// press through.
		tick(599);
		press(TELEPORT_KEY);
		assertEquals(List.of("You don't have the Teleportation Ability!", "The Teleportation Ability is still in cooldown!"), messages());
		tick(1);
		press(TELEPORT_KEY);
		// With no block in view now, the player ends at y = -64.
		assertEquals(-64, player.getY());
	}

	@Test
	void mindControlSteersTheMobToTheSelectedBlockUntilTick200() {
		Ravager ravager = new Ravager(level);
		BlockPos first = new BlockPos(5, 63, 0), second = new BlockPos(7, 63, 0);
		// Before purchase, this click gives the "don't have" message once, even though both hands
		// are posted.
		rightClick(first, ravager);
		earnSkill();
		press(ABILITIES_KEY);
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_extras");
		click(ExtrasAbilitiesGUIMenu.guistate, "imagebutton_slot_mindcontrol");
		// Owned but no block chosen yet: clicking the mob gives "Select a block first!", and
		// clicking another player gives no message at all.
		rightClick(null, ravager);
		rightClick(null, new ServerPlayer(server, level, UUID.randomUUID()));
		assertEquals(List.of("You don't have the Mind Control Ability!", "Select a block first!"), messages());
		rightClick(first, ravager);
		// The client copy already holds the chosen x, so the selection was synced.
		assertEquals(5, client().blockX);
		tick(60);
		// Choosing a new block while the mob is controlled retargets it; 60 + 180 ticks runs past
		// tick 200.
		rightClick(second, null);
		tick(180);
		// Navigation is aimed twice at the first block, then four times at the second.
		assertEquals(List.of(first, first, second, second, second, second), ravager.getNavigation().targets);
		// Once control ends, both selection flags are cleared on the client.
		assertFalse(client().blockSelected || client().entitySelected);
	}

	/**
	 * Reads the variables attached to any entity, server-side unless the entity is the client
	 * player.
	 */
	AbilitiesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(AbilitiesModVariables.PLAYER_VARIABLES);
	}

	AbilitiesModVariables.PlayerVariables client() {
		return vars(minecraft.player);
	}

	/** Earns skill as a player does: a dragon killed gives 3. */
	void earnSkill() {
		new EnderDragon(level).die(new DamageSource(player));
	}

	/**
	 * Action 1 is a press. The client tick that follows gives tick handlers a chance to consume
	 * the counted key click.
	 */
	void press(int key) {
		minecraft.keyboardHandler.keyPress(0, key, 0, 1, 0);
		minecraft.tick();
	}

	/**
	 * Clicks a button by looking it up in the guistate map of the screen that is open.
	 */
	void click(Map<String, Object> guistate, String button) {
		((Button) guistate.get("button:" + button)).onPress();
	}

	/**
	 * Returns only the texts the screen drew during this one render.
	 */
	List<String> render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, mouseX, mouseY, 0);
		return graphics.texts;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer(() -> true);
	}

	List<String> messages() {
		return player.messages.stream().map(message -> message.getString()).toList();
	}

	/** The block, then the entity, each posted once for each hand, as the host does. */
	void rightClick(BlockPos block, Entity entity) {
		// Because every hand is posted, a handler that does not filter by hand would act twice.
		for (InteractionHand hand : InteractionHand.values())
			if (block != null)
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, block));
		for (InteractionHand hand : InteractionHand.values())
			if (entity != null)
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, entity));
	}
}
