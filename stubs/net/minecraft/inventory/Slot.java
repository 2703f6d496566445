// Minecraft stand-in.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	private final ItemStack stack;
	public int field_75222_d;

	public Slot(ItemStack stack) { this.stack = stack; }

	/**
	 * Returns one fixed stack.
	 */
	public ItemStack func_75211_c() { return stack; }
}
