/*
 * Intercepts right-click presses in any container screen on the client. When the slot under the
 * cursor holds an ItemToggleable, the stack is toggled locally and a message carrying the player's
 * entity id and the slot number is sent to the server.
 */
package zalretix.cedtreasurehunting.event;

import zalretix.cedtreasurehunting.TreasureHunting;
import zalretix.cedtreasurehunting.item.ItemToggleable;
import zalretix.cedtreasurehunting.network.THServerMessagesPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Mouse;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onGuiMouseEvent(GuiScreenEvent.MouseInputEvent.Pre event) {
        GuiScreen guiScreen = event.getGui();
        if (guiScreen instanceof GuiContainer) {
            // Button 1 is the right mouse button, and the state check keeps only the press, so one
            // click toggles once rather than on both press and release.
            if (Mouse.getEventButton() == 1 && Mouse.getEventButtonState()) {
                GuiContainer gui = (GuiContainer)guiScreen;
                Slot slot = gui.getSlotUnderMouse();
                if (slot != null) {
                    ItemStack stack = slot.func_75211_c();
                    if (stack.func_77973_b() instanceof ItemToggleable) {
                        ((ItemToggleable)stack.func_77973_b()).toggle(stack);
                        TreasureHunting.network.sendToServer(new THServerMessagesPlayer(5, Minecraft.func_71410_x().field_71439_g.func_145782_y(), slot.field_75222_d));
                        // Cancelling stops the container from also handling this click as a normal
                        // slot interaction.
                        event.setCanceled(true);
                    }
                }

            }
        }
    }
}
