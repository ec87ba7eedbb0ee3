// Stands in for the host's class.
package net.minecraft.network;

import io.netty.buffer.*;

import java.io.*;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		try {
			NbtIo.write(tag, new ByteBufOutputStream(source));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag readNbt() {
		try {
			return NbtIo.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * Writes three ints, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	@FunctionalInterface
	public interface Reader<T> extends Function<FriendlyByteBuf, T> {
	}
}
