// Minecraft stand-in for its launcher: one short single-player game with Forge and this mod.
// Its steps are the host's part of the game; the tests take them too.
package net.minecraft.client.main;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.*;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.*;

import zalretix.cedtreasurehunting.TreasureHunting;
import zalretix.cedtreasurehunting.core.PositionManager;
import zalretix.cedtreasurehunting.event.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Main {
	/**
	 * Unlike Minecraft's launcher, which parses named options, this takes args[0] as the world
	 * seed and plays one scripted session.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		Item item = start(new File("run")).get(0);
		WorldServer world = loadWorld(new MapStorage(), 0, Long.parseLong(args[0]));
		EntityPlayer player = logIn(world);
		populate(world);
		tick(world);
		GuiContainer screen = new GuiContainer();
		screen.field_147006_u = Minecraft.func_71410_x().field_71439_g.field_71070_bA.func_75146_a(new Slot(new ItemStack(item)));
		player.field_71070_bA.func_75146_a(new Slot(new ItemStack(item)));
		click(screen, 1);
		System.out.println("Right-click on " + item.registryName + ", on: client " + screen.field_147006_u.func_75211_c().func_77978_p().func_74767_n("on")
				+ ", server " + player.field_71070_bA.func_75139_a(0).func_75211_c().func_77978_p().func_74767_n("on"));
	}

	public static List<Item> start(File gameDir) {
		EVENT_BUS.register(EventHandler.class);
		EVENT_BUS.register(ClientEventHandler.class);
		new TreasureHunting().preInit(new FMLPreInitializationEvent(TreasureHunting.MODID, new File(gameDir, "config")));
		RegistryEvent.Register<Item> items = new RegistryEvent.Register<>();
		EVENT_BUS.post(items);
		return items.registered;
	}

	public static WorldServer loadWorld(MapStorage storage, int dimension, long seed) {
		WorldServer world = new WorldServer(storage, dimension, seed);
		EVENT_BUS.post(new WorldEvent.Load(world));
		return world;
	}

	public static EntityPlayer logIn(WorldServer world) {
		EntityPlayer player = new EntityPlayer(world);
		world.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityPlayer(new World(null, 0, 0, true));
		mc.field_71439_g.func_145769_d(player.func_145782_y());
		mc.serverConnection = new NetHandlerPlayServer(player);
		EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static void populate(World world) {
		// Unlike the game, which populates each chunk once as it generates, this posts every chunk
		// from -21 to 21 on both axes (320 / 16 + 1 = 21) on each call.
		int radius = (int) PositionManager.MAX_RADIUS / 16 + 1; // as far as the treasures can lie from the spawn's chunk
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				EVENT_BUS.post(new PopulateChunkEvent.Post(world, x, z));
			}
		}
	}

	public static void tick(World world) {
		EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
	}

	/**
	 * Fakes mouse input by reflection; true means a listener cancelled the event.
	 */
	public static boolean click(GuiScreen screen, int button) throws ReflectiveOperationException {
		for (java.lang.reflect.Field f : org.lwjgl.input.Mouse.class.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.getName().equals("eventButton")) f.set(null, button);
			if (f.getName().equals("eventState")) f.set(null, true);
		}
		return EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(screen));
	}
}
