// Forge stand-in: a loopback from client to server.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, IMessageHandler> serverHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<REQ, REPLY> handler, Class<REQ> type, int discriminator, Side side) {
		// Ignores the discriminator and client-side handlers.
		if (side == Side.SERVER) serverHandlers.put(type, handler);
	}

	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// Handled at once on the calling thread; any reply is dropped.
			serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(Minecraft.func_71410_x().serverConnection));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
