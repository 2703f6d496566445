// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	public WorldServer(MapStorage mapStorage, int dimension, long seed) { super(mapStorage, dimension, seed, false); }
}
