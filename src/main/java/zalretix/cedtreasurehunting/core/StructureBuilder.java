/*
 * Builds one treasure site through a shared singleton whose Random is reseeded from the world seed
 * by init. generateAt shifts the stored position vertically by PositionHelper.getTopYRelative,
 * places a chest there and a spawner beside it, then records both positions and the generated flag
 * on the TreasurePosition.
 */
package zalretix.cedtreasurehunting.core;

import zalretix.cedtreasurehunting.helper.LogHelper;
import zalretix.cedtreasurehunting.helper.PositionHelper;
import zalretix.cedtreasurehunting.world.CedWorldSavedData;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class StructureBuilder {

	private static final StructureBuilder instance = new StructureBuilder();

	private final Random rand = new Random();

	public static StructureBuilder getInstance() {
		return instance;
	}

	public void init(WorldServer world) {
		rand.setSeed(world.func_72905_C());
	}

	/**
	 * Build a chest on the ground and a mob spawner beside it
	 */
	public void generateAt(World world, TreasurePosition position) {
		BlockPos ground = position.getPosition().func_177981_b(PositionHelper.getTopYRelative(world, position.getPosition(), 64));
		BlockPos spawner = PositionHelper.nextPos(ground, rand.nextInt(4));
		world.func_175656_a(ground, Blocks.field_150486_ae.func_176223_P());
		world.func_175656_a(spawner, Blocks.field_150474_ac.func_176223_P());
		position.updatePosition(ground, position.getRotation(), spawner);
		position.setGenerated();
		// Marks the world data dirty so the new positions and the generated flag are written at
		// the next save.
		CedWorldSavedData.get(world).func_76185_a();
		LogHelper.info("Treasure built : chest at " + ground + ", spawner at " + spawner);
	}
}
