/*
 * Records one treasure site: its block position, structure rotation, whether it is still active,
 * whether its structure has been generated, and an optional spawner position. Instances round-trip
 * through NBT. serializeNBT writes coordinates as doubles and rotation as its ordinal, and both
 * the NBT constructor and deserializeNBT read the same keys back. isPositionInChunk lets
 * chunk-generation code test whether the site falls in a given chunk column.
 */
package zalretix.cedtreasurehunting.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.INBTSerializable;

public class TreasurePosition implements INBTSerializable<NBTTagCompound> {

	/**
	 * Sentinel meaning no treasure. Callers compare against it by reference, and its position is
	 * null.
	 */
	public static TreasurePosition NULL = new TreasurePosition(null, Rotation.NONE);

	public BlockPos position;
	public Rotation rotation;
	/**
	 * New sites start active and ungenerated, and the NBT readers only overwrite these flags when
	 * the key is present.
	 */
	private boolean active = true;
	private boolean generated = false;
	private BlockPos spawnerPos = null;

	public TreasurePosition(BlockPos pos, Rotation rot) {
		this.position = pos;
		this.rotation = rot;
	}

	/**
	 * The dummy argument is not read. Any missing key group keeps its default: position, spawner
	 * and rotation stay null, active stays true and generated stays false.
	 */
	public TreasurePosition(NBTTagCompound nbt, String dummy) {
		if (nbt.func_74764_b("active")) {
			this.active = nbt.func_74767_n("active");
		}

		if (nbt.func_74764_b("generated")) {
			this.generated = nbt.func_74767_n("generated");
		}

		if (nbt.func_74764_b("posX") && nbt.func_74764_b("posY") && nbt.func_74764_b("posZ")) {
			this.position = new BlockPos(nbt.func_74769_h("posX"), nbt.func_74769_h("posY"), nbt.func_74769_h("posZ"));
		}

		if (nbt.func_74764_b("spawnerPosX") && nbt.func_74764_b("spawnerPosY") && nbt.func_74764_b("spawnerPosZ")) {
			this.spawnerPos = new BlockPos(nbt.func_74769_h("spawnerPosX"), nbt.func_74769_h("spawnerPosY"), nbt.func_74769_h("spawnerPosZ"));
		}

		// Values outside 0 to 3 match no case and leave rotation unchanged. The case order mirrors
		// the Rotation ordinals that serializeNBT writes.
		if (nbt.func_74764_b("rotation")) {
			switch (nbt.func_74762_e("rotation")) {
				case 0:
					this.rotation = Rotation.NONE;
					break;
				case 1:
					this.rotation = Rotation.CLOCKWISE_90;
					break;
				case 2:
					this.rotation = Rotation.CLOCKWISE_180;
					break;
				case 3:
					this.rotation = Rotation.COUNTERCLOCKWISE_90;
					break;
			}
		}
	}

	public boolean isActive() {
		return active;
	}

	public void deActive() {
		active = false;
	}

	public void setGenerated() {
		this.generated = true;
	}

	public boolean isGenerated() {
		return generated;
	}

	public BlockPos getPosition() {
		return this.position;
	}

	public Rotation getRotation() {
		return this.rotation;
	}

	/**
	 * The chunk covers block x from chunkX*16 inclusive to chunkX*16+16 exclusive, and the same
	 * for z; y is ignored. Example: chunk (2, -1) accepts x 32..47 and z -16..-1.
	 */
	public boolean isPositionInChunk(int chunkX, int chunkZ) {
		BlockPos pos1 = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		BlockPos pos2 = pos1.func_177982_a(16, 0, 16);
		return TreasurePosition.isBetween(this.position.func_177958_n(), pos1.func_177958_n(), pos2.func_177958_n()) &&
			TreasurePosition.isBetween(this.position.func_177952_p(), pos1.func_177952_p(), pos2.func_177952_p());
	}

	private static boolean isBetween(double i, double min, double max) {
		return i >= min && i < max;
	}

	/**
	 * Replaces the spawner too, so passing null drops it, and serializeNBT then writes no spawner
	 * keys.
	 */
	public void updatePosition(BlockPos pos, Rotation rot, BlockPos spawner) {
		this.position = pos;
		this.rotation = rot;
		this.spawnerPos = spawner;
	}

	public BlockPos getSpawnerPos() {
		return spawnerPos;
	}

	public String toString() {
		return position + " is active : " + active;
	}



	@Override
	public NBTTagCompound serializeNBT() {
		// Position is dereferenced without a check, so it must be set before saving. Rotation and
		// spawner are written only when non-null.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("active", active);
		nbt.func_74757_a("generated", generated);
		nbt.func_74780_a("posX", position.func_177958_n());
		nbt.func_74780_a("posY", position.func_177956_o());
		nbt.func_74780_a("posZ", position.func_177952_p());
		if (this.spawnerPos != null) {
			nbt.func_74780_a("spawnerPosX", spawnerPos.func_177958_n());
			nbt.func_74780_a("spawnerPosY", spawnerPos.func_177956_o());
			nbt.func_74780_a("spawnerPosZ", spawnerPos.func_177952_p());
		}
		if(rotation != null) {
			nbt.func_74768_a("rotation", rotation.ordinal());
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		// Unlike the NBT constructor, absent keys keep this object's current values rather than
		// the defaults.
		if (nbt.func_74764_b("active")) {
			this.active = nbt.func_74767_n("active");
		}

		if (nbt.func_74764_b("generated")) {
			this.generated = nbt.func_74767_n("generated");
		}

		if (nbt.func_74764_b("posX") && nbt.func_74764_b("posY") && nbt.func_74764_b("posZ")) {
			this.position = new BlockPos(nbt.func_74769_h("posX"), nbt.func_74769_h("posY"), nbt.func_74769_h("posZ"));
		}

		if (nbt.func_74764_b("spawnerPosX") && nbt.func_74764_b("spawnerPosY") && nbt.func_74764_b("spawnerPosZ")) {
			this.spawnerPos = new BlockPos(nbt.func_74769_h("spawnerPosX"), nbt.func_74769_h("spawnerPosY"), nbt.func_74769_h("spawnerPosZ"));
		}

		if (nbt.func_74764_b("rotation")) {
			switch (nbt.func_74762_e("rotation")) {
				case 0:
					this.rotation = Rotation.NONE;
					break;
				case 1:
					this.rotation = Rotation.CLOCKWISE_90;
					break;
				case 2:
					this.rotation = Rotation.CLOCKWISE_180;
					break;
				case 3:
					this.rotation = Rotation.COUNTERCLOCKWISE_90;
					break;
			}
		}
	}


}
