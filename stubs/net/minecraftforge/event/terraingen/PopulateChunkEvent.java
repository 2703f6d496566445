// Forge stand-in.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;

public class PopulateChunkEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class Post extends PopulateChunkEvent {
		private final World world;
		private final int chunkX, chunkZ;

		public Post(World world, int chunkX, int chunkZ) { this.world = world; this.chunkX = chunkX; this.chunkZ = chunkZ; }

		public World getWorld() { return world; }
		public int getChunkX() { return chunkX; }
		public int getChunkZ() { return chunkZ; }
	}
}
