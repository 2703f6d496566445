// Minecraft stand-in: flat, stone below GROUND and air above unless set.
package net.minecraft.world;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.*;
import net.minecraft.world.storage.MapStorage;

public class World {
	public static final int GROUND = 64;
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v = new Random();
	private final long seed;
	private final MapStorage mapStorage;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(MapStorage mapStorage, int dimension, long seed, boolean isRemote) {
		this.mapStorage = mapStorage;
		this.field_73011_w = new WorldProvider(dimension);
		this.seed = seed;
		this.field_72995_K = isRemote;
	}

	public long func_72905_C() { return seed; }
	public MapStorage func_175693_T() { return mapStorage; }
	/**
	 * The spawn point is fixed at ground level here, where Minecraft reads it from the world info.
	 */
	public BlockPos func_175694_M() { return new BlockPos(0, GROUND, 0); }

	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, pos.func_177956_o() < GROUND ? Blocks.field_150348_b : Blocks.field_150350_a); }
	public boolean func_175656_a(BlockPos pos, IBlockState state) { return blocks.put(pos, state) != state; }
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos) == Blocks.field_150350_a; }
	public boolean func_175678_i(BlockPos pos) { return pos.func_177956_o() > 255 || func_175623_d(pos) && func_175678_i(pos.func_177984_a()); }

	public void func_175690_a(BlockPos pos, TileEntity te) { te.func_174878_a(pos); tileEntities.put(pos, te); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }

	public boolean func_72838_d(Entity e) { return entities.add(e); }
	public void func_72973_f(Entity e) { entities.remove(e); }
	public Entity func_73045_a(int id) { return entities.stream().filter(e -> e.func_145782_y() == id).findFirst().orElse(null); }
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB bb) {
		// Only the entity's position is tested, inside the half-open box, where Minecraft tests
		// whether the entity's bounding box overlaps.
		return entities.stream().filter(e -> type.isInstance(e) && bb.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v))
				.map(e -> (T) e).collect(Collectors.toList());
	}
}
