// Minecraft stand-in.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Slot;

public class GuiContainer extends net.minecraft.client.gui.GuiScreen {
	public Slot field_147006_u;

	public Slot getSlotUnderMouse() { return field_147006_u; }
}
