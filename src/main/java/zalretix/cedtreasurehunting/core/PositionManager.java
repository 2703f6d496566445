/*
 * Holds the treasure list that world data and chunk generation share in one static field:
 * choosePositions draws five random positions around the world spawn with radius bounds 64 and
 * 320, setPositions installs a list, and shouldGenerateInChunk picks from it.
 */
package zalretix.cedtreasurehunting.core;

import zalretix.cedtreasurehunting.helper.PositionHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class PositionManager {

	public static final int TREASURES = 5;
	public static final double MIN_RADIUS = 64D;
	public static final double MAX_RADIUS = 320D;

	private static List<TreasurePosition> positions = null;

	public static boolean isInitialized() {
		return positions != null;
	}

	public static void setPositions(List<TreasurePosition> treasures) {
		positions = treasures;
	}

	public static List<TreasurePosition> choosePositions(World world) {
		List<TreasurePosition> treasures = new ArrayList<TreasurePosition>();
		for (int i = 0; i < TREASURES; i++) {
			treasures.add(new TreasurePosition(PositionHelper.getRandomBlockPos(world.func_175694_M(), MIN_RADIUS, MAX_RADIUS), PositionHelper.getRandomRotation()));
		}
		return treasures;
	}

	/**
	 * Call only after setPositions, since positions starts null; gives the first active, unbuilt
	 * match, or TreasurePosition.NULL rather than null.
	 */
	public static TreasurePosition shouldGenerateInChunk(int chunkX, int chunkZ) {
		for (TreasurePosition position : positions) {
			if (position.isActive() && !position.isGenerated() && position.isPositionInChunk(chunkX, chunkZ)) {
				return position;
			}
		}
		return TreasurePosition.NULL;
	}
}
