/*
 * JUnit tests that drive the mod through the host steps in Main, then check blocks, saved treasure
 * data, item NBT, entities, config and chat. Main.start runs once for the class, so handlers,
 * config and the channel serve every test. Each instance gets a fresh WorldServer, but
 * PositionManager, THConfig and the event bus are static and carry over between tests.
 */
package zalretix.cedtreasurehunting;

import zalretix.cedtreasurehunting.config.THConfig;
import zalretix.cedtreasurehunting.core.*;
import zalretix.cedtreasurehunting.event.EventHandler;
import zalretix.cedtreasurehunting.helper.*;
import zalretix.cedtreasurehunting.item.ItemToggleable;
import zalretix.cedtreasurehunting.world.CedWorldSavedData;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.main.Main;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.*;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.*;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

public class TreasureHuntingTest {

	/**
	 * Main.start is given target/game, so the config sits under its config folder; the reload test
	 * rewrites this file.
	 */
	private static final File CONFIG = new File("target/game/config/cedtreasurehunting.cfg");
	private static List<Item> items;
	/**
	 * JUnit builds a new instance per test method, so this world is fresh each time.
	 */
	private final WorldServer world = new WorldServer(new MapStorage(), 0, 0);

	@BeforeClass
	public static void start() throws Exception {
		items = Main.start(new File("target/game"));
		Main.populate(new WorldServer(new MapStorage(), 0, 0)); // before any world load: builds nothing
	}

	/**
	 * Reads the positions as they would be saved, writing the world data to a new compound and
	 * rebuilding each entry, so the results are copies.
	 */
	private static List<TreasurePosition> treasures(World world) {
		NBTTagCompound nbt = CedWorldSavedData.get(world).func_189551_b(new NBTTagCompound());
		List<TreasurePosition> treasures = new ArrayList<TreasurePosition>();
		for (int i = 0; i < nbt.func_74762_e("count"); i++) {
			treasures.add(new TreasurePosition(null, Rotation.NONE));
			treasures.get(i).deserializeNBT(nbt.func_74775_l("position" + i));
		}
		return treasures;
	}

	private static boolean isOn(Slot slot) {
		return slot.func_75211_c().func_77942_o() && slot.func_75211_c().func_77978_p().func_74767_n("on");
	}

	private <T extends Entity> T spawn(T entity, double x, double z) {
		entity.func_70107_b(x, 64, z);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	public void startRegistersTheItemAndOpensTheChannel() {
		assertTrue(items.get(0) instanceof ItemToggleable);
		assertEquals("cedtreasurehunting", TreasureHunting.network.name);
	}

	@Test
	public void populatingBuildsEachTreasureOnceInTheOverworldOnly() {
		MapStorage storage = new MapStorage();
		WorldServer world = Main.loadWorld(storage, 0, 1);
		// Shares storage with world, so a build in dimension -1 would show as generated in the
		// data read below.
		Main.populate(Main.loadWorld(storage, -1, 1));
		for (TreasurePosition treasure : treasures(world)) {
			assertFalse(treasure.isGenerated());
		}
		Main.populate(world);
		for (TreasurePosition treasure : treasures(world)) {
			assertSame(Blocks.field_150486_ae, world.func_180495_p(treasure.getPosition()));
			assertTrue(world.func_180495_p(treasure.getPosition().func_177981_b(-1)).func_185896_q());
			assertSame(Blocks.field_150474_ac, world.func_180495_p(treasure.getSpawnerPos()));
			world.func_175656_a(treasure.getPosition(), Blocks.field_150350_a);
		}
		// Every position is now marked generated, so a second pass must leave the cleared spots as
		// air.
		Main.populate(world);
		for (TreasurePosition treasure : treasures(world)) {
			assertTrue(world.func_175623_d(treasure.getPosition()));
		}
	}

	@Test
	public void aSecondWorldOnTheSavedStorageRestoresTheTreasures() {
		MapStorage storage = new MapStorage();
		WorldServer world = Main.loadWorld(storage, 0, 2);
		Main.populate(world);
		storage.func_75744_a();
		WorldServer again = Main.loadWorld(new MapStorage(storage), 0, 2);
		Main.populate(again);
		for (int i = 0; i < PositionManager.TREASURES; i++) {
			TreasurePosition before = treasures(world).get(i), after = treasures(again).get(i);
			assertEquals(before.toString(), after.toString());
			assertTrue(after.isGenerated());
			assertEquals(before.getSpawnerPos(), after.getSpawnerPos());
			// No blocks were placed in the second world, so air here shows the restored generated
			// flag stopped a rebuild.
			assertTrue(again.func_175623_d(after.getPosition()));
		}
	}

	@Test
	public void aLoginChoosesThePositionsOnlyOnTheFirstLoad() {
		Main.logIn(world);
		String chosen = treasures(world).toString();
		assertEquals(PositionManager.TREASURES, treasures(world).size());
		// A second login on the same world must keep the positions drawn by the first.
		Main.logIn(world);
		assertEquals(chosen, treasures(world).toString());
	}

	@Test
	public void aRightClickTogglesTheItemOnBothSides() throws Exception {
		EntityPlayer player = Main.logIn(world);
		GuiContainer screen = new GuiContainer();
		// Both containers start empty, so each slot gets index 0, the same index on the client and
		// server sides.
		screen.field_147006_u = Minecraft.func_71410_x().field_71439_g.field_71070_bA.func_75146_a(new Slot(new ItemStack(items.get(0))));
		Slot serverSlot = player.field_71070_bA.func_75146_a(new Slot(new ItemStack(items.get(0))));
		// Button 1 is the right button; true means the click event was cancelled.
		assertTrue(Main.click(screen, 1));
		assertTrue(isOn(screen.field_147006_u) && isOn(serverSlot));
		assertTrue(Main.click(screen, 1));
		assertFalse(isOn(screen.field_147006_u) || isOn(serverSlot));
		assertFalse(Main.click(screen, 0) || isOn(screen.field_147006_u));
		// No hovered slot, and a slot holding an item that is not toggleable, must not consume the
		// click.
		for (Slot slot : new Slot[] {null, new Slot(new ItemStack(new Item()))}) {
			screen.field_147006_u = slot;
			assertFalse(Main.click(screen, 1));
		}
	}

	@Test
	public void markedTileEntitiesAndEntitiesGoAtTheEndOfATick() {
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, Blocks.field_150486_ae);
		world.func_175690_a(pos, new TileEntity());
		Entity entity = spawn(new Entity(world), 0, 0);
		EventHandler.markToRemove(world.func_175625_s(pos));
		EventHandler.markToRemove(entity);
		// The START phase alone must leave both in place; Main.tick then posts START and END,
		// after which the tile entity, its block and the entity are gone.
		EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		assertNotNull(world.func_175625_s(pos));
		assertNotNull(world.func_73045_a(entity.func_145782_y()));
		Main.tick(world);
		assertNull(world.func_175625_s(pos));
		assertTrue(world.func_175623_d(pos));
		assertNull(world.func_73045_a(entity.func_145782_y()));
	}

	@Test
	public void aConfigChangeForThisModReloadsTheFile() throws Exception {
		THConfig.debug = false;
		Files.write(CONFIG.toPath(), "general.debug=true\n".getBytes());
		// A config change for another mod id must not reload the file; the event carrying this
		// mod's id must.
		EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertFalse(THConfig.debug);
		EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("cedtreasurehunting"));
		assertTrue(THConfig.debug);
	}

	@Test
	public void guardsAndTheirMobsAreFoundNearAPosition() {
		// Around (0, 64, 0) with radius 10: the zombie at distance 3 and the skeleton at 5 are
		// found, the zombie at 20 lies outside and the item entity is no mob.
		Entity zombie = spawn(new EntityZombie(world), 3, 0), skeleton = spawn(new EntitySkeleton(world), 0, -5);
		spawn(new EntityZombie(world), 20, 0);
		spawn(new EntityItem(world), 1, 1);
		assertEquals(Arrays.asList(zombie, skeleton), EntitiesHelper.getGuardsAndMobs(world, new BlockPos(0, 64, 0), 10));
	}

	@Test
	public void positionHelperOnTheFlatWorld() {
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, Blocks.field_150329_H);
		// Starting at y 70 (-6) or y 50 (+14), both results land on the tall grass at y 64;
		// starting 30 above with range 10 gives 0.
		assertEquals(-6, PositionHelper.getTopYRelative(world, pos.func_177981_b(6), 10));
		assertEquals(14, PositionHelper.getTopYRelative(world, pos.func_177981_b(-14), 20));
		assertEquals(0, PositionHelper.getTopYRelative(world, pos.func_177981_b(30), 10));
		BlockPos[] sides = {pos.func_177978_c(), pos.func_177974_f(), pos.func_177968_d(), pos.func_177976_e()};
		for (int i = -1; i < 8; i++) {
			// Indices clamp below 0 and wrap by 4: -1 gives north, 5 gives east.
			assertEquals(sides[Math.max(i, 0) % 4], PositionHelper.nextPos(pos, i));
			BlockPos random = PositionHelper.getRandomBlockPos(pos, 10, 20);
			double distance = Math.hypot(random.func_177958_n(), random.func_177952_p());
			assertTrue(distance > 8 && distance < 22 && random.func_177956_o() == 64);
		}
		EntityCreature guard = spawn(new EntityZombie(world), 0, 0);
		world.func_175656_a(pos, Blocks.field_150348_b);
		PositionHelper.setEntityPositionAndHome(guard, pos);
		// With stone now at (0, 64, 0), the guard must end on an air block that is also its home.
		assertTrue(world.func_175623_d(guard.func_180425_c()));
		assertEquals(guard.func_180425_c(), guard.homePosition);
		ItemStack stack = new ItemStack(null);
		PositionHelper.spawnAsItem(world, pos, stack);
		// The dropped entity must hold the very stack passed in, even one built from a null item.
		assertSame(stack, world.<EntityItem>func_72872_a(EntityItem.class, new AxisAlignedBB(pos)).get(0).item);
	}

	@Test
	public void treasurePositionsKeepTheirRotationAndLieInOneChunk() {
		TreasurePosition treasure = new TreasurePosition(new BlockPos(16, 64, -1), Rotation.CLOCKWISE_90), read = new TreasurePosition(null, Rotation.NONE);
		read.deserializeNBT(treasure.serializeNBT());
		assertEquals(Rotation.CLOCKWISE_90, read.getRotation());
		// 16 >> 4 = 1 and -1 >> 4 = -1, so (16, 64, -1) lies in chunk (1, -1) only.
		assertTrue(read.isPositionInChunk(1, -1));
		assertFalse(read.isPositionInChunk(0, -1) || read.isPositionInChunk(1, 0));
		treasure.updatePosition(treasure.position, treasure.rotation, treasure.position);
		assertEquals(treasure.position, new TreasurePosition(treasure.serializeNBT(), "").getSpawnerPos());
	}

	@Test
	public void debugAndChatSpeakOnlyOnTheirSide() {
		EntityPlayer client = new EntityPlayer(new World(null, 0, 0, true)), server = new EntityPlayer(world);
		THConfig.debug = false;
		LogHelper.debug("off", client);
		THConfig.debug = true;
		LogHelper.debug("on", client);
		LogHelper.debug("on", server);
		ChatHelper.sayServer(server, "server", TextFormatting.DARK_GREEN);
		ChatHelper.sayServer(client, "server", TextFormatting.DARK_GREEN);
		// Debug text reaches only the client-side player and only while debug is on; sayServer
		// reaches only the server-side player, both with the same colour prefix.
		assertEquals(Arrays.asList("\u00a72on"), client.chat);
		assertEquals(Arrays.asList("\u00a72server"), server.chat);
	}
}
