// Minecraft stand-in.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();
	boolean func_185896_q();
	boolean isSideSolid(World world, BlockPos pos, EnumFacing side);
}
