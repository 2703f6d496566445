// Minecraft stand-in.
package net.minecraft.entity;

import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.monster.*;

public class EntityList {
	public static Class<? extends Entity> func_192839_a(String name) {
		// Only zombie and skeleton resolve.
		return ImmutableMap.of("minecraft:zombie", EntityZombie.class, "minecraft:skeleton", EntitySkeleton.class).get(name);
	}
}
