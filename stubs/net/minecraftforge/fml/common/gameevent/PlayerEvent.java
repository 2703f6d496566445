// Forge stand-in.
package net.minecraftforge.fml.common.gameevent;

public class PlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public final net.minecraft.entity.player.EntityPlayer player;

		public PlayerLoggedInEvent(net.minecraft.entity.player.EntityPlayer player) { this.player = player; }
	}
}
