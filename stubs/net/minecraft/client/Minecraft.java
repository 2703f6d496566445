// Minecraft stand-in.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.entity.player.EntityPlayer field_71439_g;
	public net.minecraft.network.NetHandlerPlayServer serverConnection;

	public static Minecraft func_71410_x() { return INSTANCE; }
}
