// Minecraft stand-in.
package net.minecraft.item;

public class Item {
	public String unlocalizedName, registryName;
	public int maxStackSize = 64;

	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public Item func_77625_d(int size) { maxStackSize = size; return this; }
	public Item setRegistryName(String name) { registryName = name; return this; }
}
