// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	public WorldServer(MapStorage mapStorage, int dimension, long seed) { super(mapStorage, dimension, seed, false); }

	public void func_152344_a(Runnable task) { task.run(); } // the stand-in's network runs on the server thread
}
