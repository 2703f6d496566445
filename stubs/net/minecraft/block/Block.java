// Minecraft stand-in: a block is its own one state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block implements IBlockState {
	private final boolean solid;

	public Block(boolean solid) { this.solid = solid; }

	public IBlockState func_176223_P() { return this; }
	public Block func_177230_c() { return this; }
	public boolean func_185896_q() { return solid; }
	/**
	 * Ignores world, position and side, unlike Minecraft's per-face check.
	 */
	public boolean isSideSolid(World world, BlockPos pos, EnumFacing side) { return solid; }
}
