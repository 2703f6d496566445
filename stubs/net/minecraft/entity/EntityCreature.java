// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityCreature extends Entity {
	public BlockPos homePosition;
	public int maximumHomeDistance = -1;

	public EntityCreature(World world) { super(world); }

	public void func_175449_a(BlockPos pos, int distance) { homePosition = pos; maximumHomeDistance = distance; }
}
