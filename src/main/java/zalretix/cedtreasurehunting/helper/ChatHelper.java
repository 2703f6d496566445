package zalretix.cedtreasurehunting.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Chat messages to a single player, gated on which side the player's world is on.
 */
public class ChatHelper {

    /**
     * Say function that will say only to the main player. Should be used only for client side say
     *
     * @param player : player who must see the message
     * @param say : message to display
     * @param color : color of the message
     */
    public static void sayClient(EntityPlayer player, String say, TextFormatting color) {
        // Returns silently when called on the server side.
        if (!player.field_70170_p.field_72995_K) return;
        // The colour's formatting code is prepended to the text.
        player.func_145747_a(new TextComponentString(color + say));
    }

    /**
     * Say function that will say only to the main player. Should be used only for Server side say
     *
     * @param player : player who must see the message
     * @param say : message to display
     * @param color : color of the message
     */
    public static void sayServer(EntityPlayer player, String say, TextFormatting color) {
        // Returns silently when called on the client side.
        if (player.field_70170_p.field_72995_K) return;
        player.func_145747_a(new TextComponentString(color + say));
    }
}
