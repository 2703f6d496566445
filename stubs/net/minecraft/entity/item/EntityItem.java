// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;

public class EntityItem extends net.minecraft.entity.Entity {
	public ItemStack item;

	public EntityItem(net.minecraft.world.World world) { super(world); }

	public void func_92058_a(ItemStack stack) { item = stack; }
}
