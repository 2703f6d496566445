// Forge stand-in: a properties file of "category.name=value".
package net.minecraftforge.common.config;

import java.io.*;
import java.util.Properties;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Properties values = new Properties();
	private boolean changed;

	public Configuration(File file) { this.file = file; load(); }

	public void load() {
		values.clear();
		try (Reader in = new FileReader(file)) {
			values.load(in);
		} catch (IOException e) {
			// no file yet
		}
	}

	private String get(String name, String category, String defaultValue) {
		changed |= values.putIfAbsent(category + "." + name, defaultValue) == null;
		return values.getProperty(category + "." + name);
	}

	/**
	 * The comment is dropped; Forge saves it with the property.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) { return Boolean.parseBoolean(get(name, category, "" + defaultValue)); }
	public String getString(String name, String category, String defaultValue, String comment) { return get(name, category, defaultValue); }
	/**
	 * An empty default gives one empty string, where Forge gives an empty array.
	 */
	public String[] getStringList(String name, String category, String[] defaultValue, String comment) { return get(name, category, String.join(",", defaultValue)).split(","); }
	public boolean hasChanged() { return changed; }

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			values.store(out, null);
			changed = false;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
