// Stands in for the host's class.
package net.minecraft.nbt;

import java.io.*;
import java.util.Map;

public class NbtIo {
	private static final byte BYTE = 1, DOUBLE = 6, COMPOUND = 10, END = 0;

	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(COMPOUND);
		output.writeUTF("");
		for (Map.Entry<String, Object> entry : tag.tags.entrySet()) {
			output.writeByte(entry.getValue() instanceof Byte ? BYTE : DOUBLE);
			output.writeUTF(entry.getKey());
			if (entry.getValue() instanceof Byte value)
				output.writeByte(value);
			else
				output.writeDouble((Double) entry.getValue());
		}
		output.writeByte(END);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		input.readByte();
		input.readUTF();
		CompoundTag tag = new CompoundTag();
		// Types other than byte are read as double, unlike Minecraft, which reads every tag type.
		for (byte type = input.readByte(); type != END; type = input.readByte()) {
			String key = input.readUTF();
			tag.tags.put(key, type == BYTE ? (Object) input.readByte() : (Object) input.readDouble());
		}
		return tag;
	}
}
