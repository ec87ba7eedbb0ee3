// Stands in for the host: the example. It loads the mod, lays a little world, logs a player in and
// goes once through what the mod does, printing what comes back.
package example;

import fox.mods.abilities.init.*;
import fox.mods.abilities.network.AbilitiesModVariables;
import fox.mods.abilities.world.inventory.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Ravager;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (var registry : List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MENU,
				BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES))
			System.out.println(registry.key().location() + ": " + registry.keySet());
		var tab = AbilitiesModTabs.POCKET_DIMENSION_TAB.get();
		System.out.println(tab.getDisplayName().getString() + " tab: " + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		level.setBlock(new BlockPos(10, 64, 0), AbilitiesModBlocks.POCKET_LOG.get().defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(server, level, UUID.randomUUID());
		player.setPos(0.5, 64, 0.5);
		server.getPlayerList().placeNewPlayer(player);
		Minecraft minecraft = Minecraft.getInstance();
		AbilitiesModVariables.PlayerVariables vars = player.getData(AbilitiesModVariables.PLAYER_VARIABLES);
		for (var victim : List.of(new EnderDragon(level), new EnderDragon(level), new Ravager(level)))
			victim.die(new DamageSource(player));
		System.out.println("skill after three kills: " + vars.skill + ", on the client " + minecraft.player.getData(AbilitiesModVariables.PLAYER_VARIABLES).skill);

		press(66);
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		System.out.println("the key opened " + minecraft.screen.getClass().getSimpleName() + ", showing " + graphics.texts);
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_teleport");
		click(MovementAbilitiesGUIMenu.guistate, "imagebutton_slot_agility");
		click(BrowseAbilitiesGUIMenu.guistate, "imagebutton_slot_extras");
		click(ExtrasAbilitiesGUIMenu.guistate, "imagebutton_slot_mindcontrol");
		press(256);
		System.out.println("bought teleportation " + vars.teleportationAbilityPurchased + " and mind control " + vars.mindControlAbilityPurchased + ", skill left " + vars.skill);

		player.setYRot(-90);
		player.setXRot(5);
		press(86);
		press(86);
		System.out.println("teleport key twice: at " + player.blockPosition() + ", told " + player.messages.stream().map(message -> message.getString()).toList());

		Ravager ravager = new Ravager(level);
		for (InteractionHand hand : InteractionHand.values()) {
			NeoForge.EVENT_BUS.post(new RightClickBlock(player, hand, new BlockPos(5, 63, 0)));
			NeoForge.EVENT_BUS.post(new EntityInteract(player, hand, ravager));
		}
		for (int tick = 0; tick < 200; tick++)
			server.tickServer(() -> true);
		System.out.println("mind control sent the mob to " + ravager.getNavigation().targets + "; block still selected " + vars.blockSelected);
	}

	private static void press(int key) {
		Minecraft.getInstance().keyboardHandler.keyPress(0, key, 0, 1, 0);
		Minecraft.getInstance().tick();
	}

	private static void click(Map<String, Object> guistate, String button) {
		((Button) guistate.get("button:" + button)).onPress();
	}
}
