// Forge stand-in.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		private final String modID;

		public OnConfigChangedEvent(String modID) { this.modID = modID; }

		public String getModID() { return modID; }
	}
}
