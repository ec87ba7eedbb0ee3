package fox.mods.abilities;

import fox.mods.abilities.init.AbilitiesModBlocks;
import fox.mods.abilities.init.AbilitiesModFluidTypes;
import fox.mods.abilities.init.AbilitiesModFluids;
import fox.mods.abilities.init.AbilitiesModItems;
import fox.mods.abilities.init.AbilitiesModMenus;
import fox.mods.abilities.init.AbilitiesModTabs;
import fox.mods.abilities.network.AbilitiesModVariables;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;

/**
 * Registers on the mod bus through the constructor; the game bus is used only for the server tick
 * below.
 */
@Mod("abilities")
public class AbilitiesMod {
	/**
	 * Keyed by payload id, so adding an id a second time replaces its earlier reader and handler.
	 */
	private static final Map<ResourceLocation, NetworkMessage<?>> MESSAGES = new HashMap<>();
	/**
	 * Concurrent, so work can be added while tick iterates; each entry's value counts down the
	 * ticks left.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Every register is attached to the mod bus, so its holders are bound when their registry fills.
	 */
	public AbilitiesMod(IEventBus modEventBus) {
		// Needed for tick below to receive server tick events.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlerEvent.class, this::registerNetworking);
		AbilitiesModBlocks.REGISTRY.register(modEventBus);
		AbilitiesModItems.register(modEventBus);
		AbilitiesModFluidTypes.REGISTRY.register(modEventBus);
		AbilitiesModFluids.REGISTRY.register(modEventBus);
		AbilitiesModMenus.REGISTRY.register(modEventBus);
		AbilitiesModTabs.REGISTRY.register(modEventBus);
		AbilitiesModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Pairs a reader and a handler of the same payload type, which the map's wildcard loses.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
	}

	/**
	 * Kept from common setup until payload registration registers them.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * Runs the action on the server's main thread for the player that sent the message; the
	 * client's copy of a message is ignored.
	 */
	public static void handleOnServer(PlayPayloadContext context, Consumer<Player> action) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Any exception from the action disconnects the sending player, with the exception's
			// message as the reason.
			context.workHandler().submitAsync(() -> action.accept(context.player().get())).exceptionally(e -> {
				context.packetHandler().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The map's wildcard entries can't be matched to one type, so reader and handler are passed
	 * raw.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(RegisterPayloadHandlerEvent event) {
		IPayloadRegistrar registrar = event.registrar("abilities");
		MESSAGES.forEach((id, message) -> registrar.play(id, ((NetworkMessage) message).reader(), ((NetworkMessage) message).handler()));
	}

	/**
	 * Runs the action at the end of the server tick once that many ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Each end phase lowers the count by one: queued with 3, it runs at the third end
				// phase that follows.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Removed before they run, so work that an action queues stays in the queue.
			workQueue.removeAll(actions);
			// Run outside the forEach, after removal, so an action can queue more work.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
