/*
 * Per-world saved state for the treasure hunt: the chosen positions and whether they were ever
 * chosen. get finds it in the world's map storage or registers a new one. The load methods hand
 * the list to PositionManager by reference, so the TreasurePosition objects changed during
 * generation are the ones func_189551_b writes.
 */
package zalretix.cedtreasurehunting.world;

import zalretix.cedtreasurehunting.TreasureHunting;
import zalretix.cedtreasurehunting.core.PositionManager;
import zalretix.cedtreasurehunting.core.TreasurePosition;
import zalretix.cedtreasurehunting.helper.LogHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Rotation;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class CedWorldSavedData extends WorldSavedData {

	private static final String DATA_NAME = TreasureHunting.MODID + "_data";

	private boolean firstLoad = true;
	private List<TreasurePosition> positions = new ArrayList<TreasurePosition>();

	public CedWorldSavedData(String name) {
		super(name);
	}

	public static CedWorldSavedData get(World world) {
		// Null when nothing is stored under the name; registering the new instance makes later
		// calls return the same object.
		CedWorldSavedData data = (CedWorldSavedData) world.func_175693_T().func_75742_a(CedWorldSavedData.class, DATA_NAME);
		if (data == null) {
			data = new CedWorldSavedData(DATA_NAME);
			world.func_175693_T().func_75745_a(DATA_NAME, data);
		}
		return data;
	}

	public boolean isFirstLoad() {
		return firstLoad;
	}

	public void setLoaded() {
		// Callers clear the flag here; doOnFirstLoad leaves it set.
		firstLoad = false;
	}

	public void doOnFirstLoad(World world) {
		positions = PositionManager.choosePositions(world);
		doOnLoad(world);
	}

	public void doOnLoad(World world) {
		PositionManager.setPositions(positions);
	}

	public void doOnFirstLoad(World world, EntityPlayer player) {
		doOnFirstLoad(world);
		LogHelper.debug("Treasures : " + positions, player);
	}

	public void doOnLoad(World world, EntityPlayer player) {
		doOnLoad(world);
		LogHelper.debug("Treasures : " + positions, player);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// The key stores the inverse of firstLoad; when it is missing it reads false, so the data
		// counts as a first load.
		firstLoad = !nbt.func_74767_n("loaded");
		positions = new ArrayList<TreasurePosition>();
		// Entries run from position0 to position(count - 1); without a count the loop reads 0 and
		// the list stays empty.
		for (int i = 0; i < nbt.func_74762_e("count"); i++) {
			TreasurePosition position = new TreasurePosition(null, Rotation.NONE);
			position.deserializeNBT(nbt.func_74775_l("position" + i));
			positions.add(position);
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		nbt.func_74757_a("loaded", !firstLoad);
		nbt.func_74768_a("count", positions.size());
		for (int i = 0; i < positions.size(); i++) {
			nbt.func_74782_a("position" + i, positions.get(i).serializeNBT());
		}
		return nbt;
	}
}
