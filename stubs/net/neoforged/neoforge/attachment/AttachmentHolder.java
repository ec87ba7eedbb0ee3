// Stands in for the host's class.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments.put(type.get(), data);
	}

	public Map<AttachmentType<?>, Object> serializeAttachments() {
		Map<AttachmentType<?>, Object> saved = new HashMap<>();
		// Casts every value to INBTSerializable, where NeoForge returns a CompoundTag and skips
		// types without a serializer.
		attachments.forEach((type, value) -> saved.put(type, ((INBTSerializable<?>) value).serializeNBT()));
		return saved;
	}

	@SuppressWarnings("unchecked")
	public void deserializeAttachments(Map<AttachmentType<?>, Object> saved) {
		saved.forEach((type, tag) -> {
			Object value = type.defaultValueSupplier.get();
			((INBTSerializable<Object>) value).deserializeNBT(tag);
			attachments.put(type, value);
		});
	}
}
