// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class MouseInputEvent extends GuiScreenEvent {
		public static class Pre extends MouseInputEvent {
			private final GuiScreen gui;

			public Pre(GuiScreen gui) { this.gui = gui; }

			public GuiScreen getGui() { return gui; }
		}
	}
}
