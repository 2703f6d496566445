// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	private <T> T get(String key, T fallback) {
		// A stored value of another type gives the fallback; Minecraft converts between numeric
		// types instead.
		return fallback.getClass().isInstance(tags.get(key)) ? (T) tags.get(key) : fallback;
	}

	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public void func_74757_a(String key, boolean value) { tags.put(key, value); }
	public boolean func_74767_n(String key) { return get(key, false); }
	public void func_74780_a(String key, double value) { tags.put(key, value); }
	public double func_74769_h(String key) { return get(key, 0d); }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public int func_74762_e(String key) { return get(key, 0); }
	public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }
	public NBTTagCompound func_74775_l(String key) { return get(key, new NBTTagCompound()); }
}
