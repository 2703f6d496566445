// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = new Block(false), field_150348_b = new Block(true), field_150486_ae = new Block(false),
			field_150474_ac = new Block(true), field_185773_cZ = new Block(false), field_150404_cg = new Block(false),
			field_150459_bM = new Block(false), field_150469_bN = new Block(false), field_150329_H = new Block(false),
			field_150328_O = new Block(false), field_150327_N = new Block(false), field_150338_P = new Block(false),
			field_150337_Q = new Block(false), field_150398_cm = new Block(false), field_150392_bi = new Block(false),
			field_150472_an = new Block(false), field_150488_af = new Block(false), field_150464_aj = new Block(false);
}
