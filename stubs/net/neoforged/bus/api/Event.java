// Stands in for the host's class.
package net.neoforged.bus.api;

public abstract class Event {
}
