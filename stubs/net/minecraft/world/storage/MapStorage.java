// Minecraft stand-in: saved data by name; the save is NBT held in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
	private final Map<String, NBTTagCompound> save;
	private final Map<String, WorldSavedData> loaded = new HashMap<>();

	public MapStorage() { this.save = new HashMap<>(); }
	public MapStorage(MapStorage other) { this.save = other.save; } // the same save, loaded again

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		if (!loaded.containsKey(name) && save.containsKey(name)) {
			try {
				loaded.put(name, type.getConstructor(String.class).newInstance(name));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			loaded.get(name).func_76184_a(save.get(name));
		}
		return loaded.get(name);
	}

	public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

	public void func_75744_a() {
		loaded.forEach((name, data) -> {
			if (data.func_76188_b()) save.put(name, data.func_189551_b(new NBTTagCompound()));
			data.func_76186_a(false);
		});
	}
}
