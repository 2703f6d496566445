/*
 * Client-to-server message of three ints, a type, an entity id and a slot index, serialized in
 * that order. Its handler reads the sending player from the context and schedules the work on the
 * server thread of that player's world, returning no reply.
 */
package zalretix.cedtreasurehunting.network;

import zalretix.cedtreasurehunting.item.ItemToggleable;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class THServerMessagesPlayer implements IMessage {

	private int type, entityId, slot;

	public THServerMessagesPlayer() {
	}

	public THServerMessagesPlayer(int type, int entityId, int slot) {
		this.type = type;
		this.entityId = entityId;
		this.slot = slot;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
		entityId = buf.readInt();
		slot = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(entityId);
		buf.writeInt(slot);
	}

	public static class Handler implements IMessageHandler<THServerMessagesPlayer, IMessage> {

		/**
		 * Type 5 : toggle the ItemToggleable in that slot of the player's open container
		 */
		@Override
		public IMessage onMessage(THServerMessagesPlayer message, MessageContext ctx) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			((WorldServer) player.field_70170_p).func_152344_a(() -> {
				Entity entity = player.field_70170_p.func_73045_a(message.entityId);
				// Other types, or an entity id that is not the sender's own, are ignored; the slot
				// index is looked up in the sender's open container.
				if (message.type == 5 && entity == player) {
					ItemStack stack = player.field_71070_bA.func_75139_a(message.slot).func_75211_c();
					if (stack.func_77973_b() instanceof ItemToggleable) {
						((ItemToggleable) stack.func_77973_b()).toggle(stack);
					}
				}
			});
			return null;
		}
	}
}
