/*
 * Hooks Forge events on the logical server to drive treasure generation. Loading a world runs
 * either the first-load or the regular load routine of its saved data, then seeds StructureBuilder
 * and PositionHelper, and player login does the same per player. After each overworld chunk is
 * populated, PositionManager is asked for a treasure in that chunk and StructureBuilder builds it.
 * markToRemove only queues tile entities and entities in two shared static lists, which the
 * end-of-tick handler empties.
 */
package zalretix.cedtreasurehunting.event;

import zalretix.cedtreasurehunting.TreasureHunting;
import zalretix.cedtreasurehunting.config.THConfig;
import zalretix.cedtreasurehunting.core.PositionManager;
import zalretix.cedtreasurehunting.core.StructureBuilder;
import zalretix.cedtreasurehunting.core.TreasurePosition;
import zalretix.cedtreasurehunting.helper.PositionHelper;
import zalretix.cedtreasurehunting.item.ItemToggleable;
import zalretix.cedtreasurehunting.world.CedWorldSavedData;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class EventHandler {

    /**
     * Pending removals, drained by onWorldTick; markToRemove keeps each object in at most one
     * entry.
     */
    private static List<TileEntity> teToRemove = Lists.newArrayList();
    private static List<Entity> entityToRemove = Lists.newArrayList();

    @SubscribeEvent
    public static void onRecipeRegistry(RegistryEvent.Register<IRecipe> event)
    {
    }

    @SubscribeEvent
    public static void onItemRegistry(RegistryEvent.Register<Item> event)
    {
        event.getRegistry().register(new ItemToggleable());
    }

    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event) {
        // Runs only for server worlds, which is what makes the cast to WorldServer below hold.
        if (!event.getWorld().field_72995_K) {
            // The first-load flag is set before the hook, so the next load takes the other branch.
            // markDirty after either hook makes the saved data get written.
            if (CedWorldSavedData.get(event.getWorld()).isFirstLoad()) {
                CedWorldSavedData.get(event.getWorld()).setLoaded();
                CedWorldSavedData.get(event.getWorld()).doOnFirstLoad(event.getWorld());
                CedWorldSavedData.get(event.getWorld()).func_76185_a();
            }
            else {
                CedWorldSavedData.get(event.getWorld()).doOnLoad(event.getWorld());
                CedWorldSavedData.get(event.getWorld()).func_76185_a();
            }
            // Runs on every server world load, so PositionHelper's random source is reseeded from
            // that world's seed each time.
            StructureBuilder.getInstance().init((WorldServer) event.getWorld());
            PositionHelper.init(event.getWorld());
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!event.player.field_70170_p.field_72995_K) {
            if (CedWorldSavedData.get(event.player.field_70170_p).isFirstLoad()) {
                CedWorldSavedData.get(event.player.field_70170_p).setLoaded();
                CedWorldSavedData.get(event.player.field_70170_p).doOnFirstLoad(event.player.field_70170_p, event.player);
                CedWorldSavedData.get(event.player.field_70170_p).func_76185_a();
            }
            else {
                CedWorldSavedData.get(event.player.field_70170_p).doOnLoad(event.player.field_70170_p, event.player);
                CedWorldSavedData.get(event.player.field_70170_p).func_76185_a();
            }
        }
    }

    @SubscribeEvent
    public static void postPopulate(PopulateChunkEvent.Post event) {
        if (!event.getWorld().field_72995_K) {
            // Only dimension 0 gets treasures, and nothing is placed until PositionManager has
            // been initialized.
            if (event.getWorld().field_73011_w.getDimension() == 0) {
                if (PositionManager.isInitialized()) {
                    TreasurePosition position = PositionManager.shouldGenerateInChunk(event.getChunkX(), event.getChunkZ());
                    // Reference comparison against the sentinel; any other position is handed to
                    // the builder.
                    if (position != TreasurePosition.NULL) {
                        StructureBuilder.getInstance().generateAt(event.getWorld(), position);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Acting only in the END phase processes the queues once per world tick.
        if (event.phase == TickEvent.Phase.END) {
            World world = event.world;
            Iterator<TileEntity> i = teToRemove.iterator();
            while (i.hasNext()) {
                TileEntity te = i.next();
                // Each queued tile entity's block is set to air and its tile entity removed. The
                // iterator's remove drops the entry so it is handled once.
                world.func_175656_a(te.func_174877_v(), Blocks.field_150350_a.func_176223_P());
                world.func_175713_t(te.func_174877_v());
                i.remove();
            }

            Iterator<Entity> i2 = entityToRemove.iterator();
            while (i2.hasNext()) {
                Entity e = i2.next();
                world.func_72973_f(e);
                i2.remove();
            }
        }
    }

    /**
     * contains compares with equals, so queuing the same object twice keeps a single entry.
     */
    public static void markToRemove(TileEntity te) {
        if (!teToRemove.contains(te)) {
            teToRemove.add(te);
        }
    }
    public static void markToRemove(Entity e) {
        if (!entityToRemove.contains(e)) {
            entityToRemove.add(e);
        }
    }

    @SubscribeEvent
    public static void onConfigUpdate(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Ignores config changes from other mods.
        if (event.getModID().equals(TreasureHunting.MODID)) {
            THConfig.reLoadConfig();
        }
    }
}
