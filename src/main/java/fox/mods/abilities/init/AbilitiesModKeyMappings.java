/*
 * Registers two client key mappings on the mod bus and, on each client tick, turns their queued
 * presses into key messages for the server.
 */
package fox.mods.abilities.init;

import fox.mods.abilities.network.AbilitiesKeyBindMessage;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client-only. The key codes are GLFW's: 86 is V and 66 is B.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AbilitiesModKeyMappings {
	// Both mappings share one category; the name and category strings are translation keys.
	public static final KeyMapping TELEPORTATION_KEY_BIND = new KeyMapping("key.abilities.teleportation_key_bind", 86, "key.categories.abilities");
	public static final KeyMapping OPEN_ABILITIES_KEY_BIND = new KeyMapping("key.abilities.open_abilities_key_bind", 66, "key.categories.abilities");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TELEPORTATION_KEY_BIND);
		event.register(OPEN_ABILITIES_KEY_BIND);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// consumeClick takes one queued press at a time, so the loop sends one message per
			// press made since the last tick; ids 0 and 1 must match the server's key message
			// handling.
			while (TELEPORTATION_KEY_BIND.consumeClick())
				PacketDistributor.SERVER.noArg().send(new AbilitiesKeyBindMessage(0));
			while (OPEN_ABILITIES_KEY_BIND.consumeClick())
				PacketDistributor.SERVER.noArg().send(new AbilitiesKeyBindMessage(1));
		}
	}
}
