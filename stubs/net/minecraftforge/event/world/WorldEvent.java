// Forge stand-in.
package net.minecraftforge.event.world;

import net.minecraft.world.World;

public class WorldEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class Load extends WorldEvent {
		private final World world;

		public Load(World world) { this.world = world; }

		public World getWorld() { return world; }
	}
}
