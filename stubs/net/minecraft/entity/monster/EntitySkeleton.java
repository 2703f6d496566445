// Minecraft stand-in.
package net.minecraft.entity.monster;

public class EntitySkeleton extends net.minecraft.entity.EntityCreature {
	public EntitySkeleton(net.minecraft.world.World world) { super(world); }
}
