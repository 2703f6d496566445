package zalretix.cedtreasurehunting.helper;

import zalretix.cedtreasurehunting.TreasureHunting;
import zalretix.cedtreasurehunting.config.THConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextFormatting;

/**
 * Every level is written through the logger's info level. Only the bracketed prefix tells DEBUG,
 * ERROR and subject lines apart.
 */
public class LogHelper {

    /**
     * Function to do an INFO log without parent.
     *
     * @param s : message to log
     */
    public static void info(String s) { TreasureHunting.log.info("[INFO] : " + s);}

    /**
     * Function to do an INFO log without parent.
     *
     * @param o : object to print : <br>
     *    <ul>
     *          <li>String</li>
     *          <li>Integer</li>
     *          <li>Float</li>
     *    </ul>
     */
    public static void info(Object o) { TreasureHunting.log.info("[INFO] : " + o);}

    /**
     * Function to print objects on log but only if debug mode is activated in config
     *
     * @param o : object to print : <br>
     *    <ul>
     *          <li>String</li>
     *          <li>Integer</li>
     *          <li>Float</li>
     *    </ul>
     */
    public static void debug(Object o) {
        // Debug output appears only while THConfig.debug is true.
        if (THConfig.debug) {
            TreasureHunting.log.info("[DEBUG] : " + o);
        }
    }

    /**
     * Function to print strings on log but only if debug mode is activated in config
     *
     * @param s : string to print
     */
    public static void debug(String s) {
        if (THConfig.debug) {
            TreasureHunting.log.info("[DEBUG] : " + s);
        }
    }

    /**
     * Function to print strings on log but only if debug mode is activated in config.
     * This function will also send the message to client.
     *
     * @param s : string to print
     */
    public static void debug(String s, EntityPlayer p) {
        // The chat copy goes through sayClient, so it only shows when p's world is client side.
        // Server-side calls reach the log only.
        if (THConfig.debug) {
            TreasureHunting.log.info("[DEBUG] : " + s);
            ChatHelper.sayClient(p, s, TextFormatting.DARK_GREEN);
        }
    }

    /**
     * Function to print strings on log but only if debug mode is activated in config.
     * A subject must be specified to implement debugging af a mod part.
     *
     * @param subject : string that represent subject to debug for
     * @param o : object to print
     */
    public static void special(String subject, Object o) {
        if (THConfig.debug) {
            // The subject replaces DEBUG as the prefix tag.
            TreasureHunting.log.info("[" + subject + "] : " + o);
        }
    }

    /**
     * Function to do an ERROR log without parent.
     *
     * @param o : object to print : <br>
     *    <ul>
     *          <li>String</li>
     *          <li>Integer</li>
     *          <li>Float</li>
     *    </ul>
     */
    public static void error(Object o) {
        // Logged at info level, not error, so filtering must use the [ERROR] prefix.
        TreasureHunting.log.info("[ERROR] : " + o);
    }

    /**
     * Function to do an ERROR log without parent.
     *
     * @param s : string to print
     */
    public static void error(String s) {
        TreasureHunting.log.info("[ERROR] : " + s);
    }
}
