// Stands in for the host's class.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;

public class NetworkRegistry implements IPayloadRegistrar {
	private static final Map<ResourceLocation, Map.Entry<FriendlyByteBuf.Reader<?>, IPlayPayloadHandler<?>>> PLAY = new HashMap<>();

	@Override
	public <T extends CustomPacketPayload> IPayloadRegistrar play(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		PLAY.put(id, Map.entry(reader, handler));
		return this;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Map.Entry<FriendlyByteBuf.Reader<?>, IPlayPayloadHandler<?>> registration = PLAY.get(payload.id());
		if (registration == null)
			throw new IllegalStateException("Unknown payload " + payload.id());
		// Encodes and decodes in-process, not over a connection; submitted work runs at once on
		// the calling thread, and disconnect only prints.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		payload.write(buffer);
		((IPlayPayloadHandler) registration.getValue()).handle((CustomPacketPayload) registration.getKey().apply(buffer), new PlayPayloadContext(reason -> System.err.println("Disconnected: " + reason.getString()),
				task -> CompletableFuture.runAsync(task, Runnable::run), flow, Optional.of(receiver)));
	}
}
