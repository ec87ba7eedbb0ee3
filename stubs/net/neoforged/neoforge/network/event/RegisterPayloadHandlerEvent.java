// Stands in for the host's class.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlerEvent extends Event {
	/**
	 * The namespace is ignored here; NeoForge scopes the registrar to it.
	 */
	public IPayloadRegistrar registrar(String namespace) {
		return new NetworkRegistry();
	}
}
