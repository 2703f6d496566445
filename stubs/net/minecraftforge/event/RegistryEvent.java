// Forge stand-in.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

public class RegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class Register<T> extends RegistryEvent {
		public final List<T> registered = new ArrayList<>();

		/**
		 * Returns the event, not a registry.
		 */
		public Register<T> getRegistry() { return this; }
		public void register(T value) { registered.add(value); }
	}
}
