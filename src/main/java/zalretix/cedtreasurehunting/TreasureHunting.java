/*
 * Forge mod entry point: pre-initialization keeps the mod logger in a static field, loads the
 * suggested config file through THConfig, then opens a network channel named by the mod id.
 */
package zalretix.cedtreasurehunting;

import zalretix.cedtreasurehunting.config.THConfig;
import zalretix.cedtreasurehunting.network.THServerMessagesPlayer;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

@Mod(modid = TreasureHunting.MODID)
public class TreasureHunting {

	public static final String MODID = "cedtreasurehunting";

	public static Logger log;
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		log = event.getModLog();
		THConfig.init(event.getSuggestedConfigurationFile());
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminator 0 identifies this message on the channel; Side.SERVER registers the
		// handler for packets that arrive at the server.
		network.registerMessage(new THServerMessagesPlayer.Handler(), THServerMessagesPlayer.class, 0, Side.SERVER);
	}
}
