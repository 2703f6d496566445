// Forge stand-in.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final String modId;
	private final File configDir;

	public FMLPreInitializationEvent(String modId, File configDir) { this.modId = modId; this.configDir = configDir; }

	public org.apache.logging.log4j.Logger getModLog() { return org.apache.logging.log4j.LogManager.getLogger(modId); }
	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
}
