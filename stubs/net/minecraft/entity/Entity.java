// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Entity {
	private static int nextEntityID;
	private int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;

	public Entity(World world) { this.field_70170_p = world; }

	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public World func_130014_f_() { return field_70170_p; }
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }
	/**
	 * Sets coordinates only; Minecraft's setPosition also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
	public void func_70080_a(double x, double y, double z, float yaw, float pitch) { func_70107_b(x, y, z); rotationYaw = yaw; rotationPitch = pitch; }
	public void func_70024_g(double x, double y, double z) { motionX += x; motionY += y; motionZ += z; }
	public void func_145747_a(TextComponentString message) { }
}
