/*
 * Static mod settings backed by one Forge Configuration: init binds the file and loads it,
 * reLoadConfig reads the debug flag, the guard entity name and the helper entity names into static
 * fields, and the two getters resolve those names to entity classes through EntityList.
 */
package zalretix.cedtreasurehunting.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraftforge.common.config.Configuration;

public class THConfig {

	public static boolean debug = false;

	private static Configuration config;
	private static String guards;
	private static String[] guardsMobs;

	public static void init(File file) {
		config = new Configuration(file);
		reLoadConfig();
	}

	/**
	 * Needs init first, since config stays null until then; hasChanged is set when a missing key
	 * just got its default, so the file is written back only in that case.
	 */
	public static void reLoadConfig() {
		config.load();
		debug = config.getBoolean("debug", Configuration.CATEGORY_GENERAL, false, "Debug messages");
		guards = config.getString("guards", Configuration.CATEGORY_GENERAL, "minecraft:zombie", "Guards of the treasures");
		guardsMobs = config.getStringList("guardsMobs", Configuration.CATEGORY_GENERAL, new String[] {"minecraft:skeleton"}, "Mobs helping the guards");
		if (config.hasChanged()) {
			config.save();
		}
	}

	public static Class<? extends Entity> getGuardsClass() {
		return EntityList.func_192839_a(guards);
	}

	public static List<Class<? extends Entity>> getGuardsMobsListClass() {
		List<Class<? extends Entity>> classes = new ArrayList<Class<? extends Entity>>();
		for (String name : guardsMobs) {
			classes.add(EntityList.func_192839_a(name));
		}
		return classes;
	}
}
