// Minecraft stand-in.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer extends net.minecraft.entity.Entity {
	public final List<String> chat = new ArrayList<>();
	public Container field_71070_bA = new Container();

	public EntityPlayer(net.minecraft.world.World world) { super(world); }

	/**
	 * Stores the text rather than sending it.
	 */
	@Override public void func_145747_a(TextComponentString message) { chat.add(message.func_150265_g()); }
}
