// Stands in for the host's class.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.chat.Component;

public interface IPacketHandler {
	void disconnect(Component reason);
}
