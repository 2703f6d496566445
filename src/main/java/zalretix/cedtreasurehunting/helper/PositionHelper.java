package zalretix.cedtreasurehunting.helper;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Position, placement and spawning utilities.
 */
public class PositionHelper {

    /**
     * Shared Random reseeded from the world seed by init. The sign flips and random rotations use
     * it, but angles and radii come from Math.random, so positions are not reproducible from the
     * seed.
     */
    private static Random rand = new Random();
    /**
     * Blocks counted as free space when looking for ground. isAirIsh also accepts air and any
     * state failing its state check.
     */
    private static final Block[] airIshBlocks = {
            Blocks.field_150350_a,              // Base air
            Blocks.field_185773_cZ,             // Structure void
            Blocks.field_150404_cg,             // Carpet
            Blocks.field_150459_bM,             // Carrots
            Blocks.field_150469_bN,             // Potatoes
            Blocks.field_150329_H,              // Tall grass
            Blocks.field_150328_O,              // Red flower
            Blocks.field_150327_N,              // Yellow flower
            Blocks.field_150338_P,              // Brown mushroom
            Blocks.field_150337_Q,              // Red mushroom
            Blocks.field_150398_cm,             // Double plant
            Blocks.field_150392_bi,             // Lily pad
            Blocks.field_150472_an,             // Standing sign
            Blocks.field_150488_af,             // Redstone wire
            Blocks.field_150464_aj,             // Wheat
    };

    public static void init(World world) {
        rand.setSeed(world.func_72905_C());
    }

    /**
     * Give the first y arround the pos that is valid.
     * A y is valid if the block at x, y and z is "airish"
     *  and the block under has a solid top side.
     *
     * @param world : world where to search top
     * @param pos : position to search from
     * @param height : height of the search column
     * @return offset of the valid y from pos, or 0 if none is found
     */
    public static int getTopYRelative(World world, BlockPos pos, int height) {
        // Upward scan first, over y .. y+height-1, then downward over y .. y-height+1, so a spot
        // above wins even if one below is closer. Example: y 64, height 10 scans 64..73, then
        // 64..55.
        for (int i = pos.func_177956_o(); i < pos.func_177956_o() + height; i++) {
            if (isAirIsh(world, new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()))) {
                if (world.func_180495_p(new BlockPos(pos.func_177958_n(), i - 1, pos.func_177952_p())).isSideSolid(world, new BlockPos(pos.func_177958_n(), i - 1, pos.func_177952_p()), EnumFacing.UP)) {
                    return i - pos.func_177956_o();
                }
            }
        }

        for (int i = pos.func_177956_o(); i > pos.func_177956_o() - height ; i--) {
            if (isAirIsh(world, new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()))) {
                if (world.func_180495_p(new BlockPos(pos.func_177958_n(), i - 1, pos.func_177952_p())).isSideSolid(world, new BlockPos(pos.func_177958_n(), i - 1, pos.func_177952_p()), EnumFacing.UP)) {
                    return i - pos.func_177956_o();
                }
            }
        }
        // 0 also means "pos itself is valid", so callers cannot tell that case from "nothing
        // found".
        return 0;
    }

    /**
     * Function to get the next block position based on direction
     *
     * @param pos : actual position
     * @param i : index to select position
     * @return corresponding position
     */
    public static BlockPos nextPos(BlockPos pos, int i) {
        // Negatives clamp to 0 and larger values wrap by 4, e.g. 5 picks the same neighbour as 1
        // and 7 the same as 3.
        if (i < 0) i = 0;
        while (i > 3) {
            i = i - 4;
        }
        switch (i) {
            case 0:
                return pos.func_177978_c();
            case 1:
                return pos.func_177974_f();
            case 2:
                return pos.func_177968_d();
            case 3:
                return pos.func_177976_e();
        }
        return null;
    }

    /**
     * Function to get a pos inside an area
     *
     * @param pos : position of the center of the area
     * @param minRadius : min radius to set the pos
     * @param areaRadius : area radius where to find a pos
     * @return the position
     */
    public static BlockPos getRandomBlockPos(BlockPos pos, double minRadius, double areaRadius, World world, boolean safe) {
        // Up to 50 candidates; one is accepted only when both blocks above it are exactly air's
        // default state. After 50 rejections the centre pos is returned unchanged.
        if (safe) {
            BlockPos safePos = getRandomBlockPos(pos, minRadius, areaRadius);
            for (int i = 0; i < 50; i++) {
                if (world.func_180495_p(safePos.func_177984_a()) != Blocks.field_150350_a.func_176223_P() ||
                        world.func_180495_p(safePos.func_177981_b(2)) != Blocks.field_150350_a.func_176223_P()) {
                    safePos = getRandomBlockPos(pos, minRadius, areaRadius);
                }
                else return safePos;
            }
            return pos;
        }
        else {
            return getRandomBlockPos(pos, minRadius, areaRadius);
        }
    }

    /**
     * Function to get a pos inside an area
     *
     * @param pos : position of the center of the area
     * @param minRadius : min radius to set the pos
     * @param areaRadius : area radius where to find a pos
     * @return the position
     */
    public static BlockPos getRandomBlockPos(BlockPos pos, double minRadius, double areaRadius) {
        // Angle in [0, π) plus independent sign flips on x and z covers all four quadrants. Radius
        // is uniform in [minRadius, areaRadius), so points cluster nearer the centre than an even
        // spread over the area would.
        double t = Math.random() * Math.PI;
        double radius = (Math.random() * (areaRadius - minRadius) + minRadius);

        // Generate random pos inside
        double x = Math.cos(t) * radius * (rand.nextBoolean() ? -1 : 1);
        double z = Math.sin(t) * radius * (rand.nextBoolean() ? -1 : 1);

        // Y is kept. Example: t = π/3, radius 10 gives x = ±5, z = ±8.66, and BlockPos floors
        // -8.66 to -9.
        return new BlockPos(x + pos.func_177958_n(), pos.func_177956_o(), z + pos.func_177952_p());
    }

    /**
     * Function to teleport entity properly <br>
     *
     * @param entity : entity to teleport
     * @param pos : position where to teleport
     */
    public static void setEntityPosition(Entity entity, BlockPos pos) {
        // Whole block coordinates place the entity on the block's corner, not its centre.
        entity.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Function to teleport entity properly <br>
     * This functione will also set the home position of the entity to the new pos.
     *
     * @param entity : entity to teleport
     * @param pos : position where to teleport
     */
    public static void setEntityPositionAndHome(EntityCreature entity, BlockPos pos) {
        World world = entity.func_130014_f_();
        int cpt = 0;
        // Up to 50 retries for a position whose own block is air. Each retry starts from the
        // previous candidate, so the final spot can drift well beyond 5 blocks. Home radius is 16.
        while (world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P() && cpt < 50) {
            pos = PositionHelper.getRandomBlockPos(pos, 0D, 5D, world, true);
            cpt++;
        }
        entity.func_70634_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        entity.func_175449_a(pos, 16);
    }

    /**
     * Function to teleport entity properly <br>
     * This functione will also set the home position of the entity to the new pos.
     *
     * @param entity : entity to teleport
     * @param pos : position where to teleport
     */
    public static void setEntityPositionRotationAndHome(EntityCreature entity, BlockPos pos, Float yaw, Float pitch) {
        World world = entity.func_130014_f_();
        int cpt = 0;
        // Same search as setEntityPositionAndHome, then yaw and pitch are applied with the move.
        while (world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P() && cpt < 50) {
            pos = PositionHelper.getRandomBlockPos(pos, 0D, 5D, world, true);
            cpt++;
        }
        entity.func_70080_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), yaw, pitch);
        entity.func_175449_a(pos, 16);
    }

    /**
     * Function to teleport an entity to surface.
     *
     * @param entity : entity to teleport
     */
    public static void tpToSurface(Entity entity) {
        World world = entity.func_130014_f_();
        BlockPos pos = entity.func_180425_c();
        // Climbs one block at a time with no step limit.
        while (!world.func_175678_i(pos)) {
            pos = pos.func_177984_a();
        }
        setEntityPosition(entity, pos);
    }

    /**
     * Function to spawn ItemStack from a list of ItemStack
     *
     * @param world
     * @param pos
     */
    public static void spawnAsItem(World world, BlockPos pos, List<ItemStack> stacks) {
        // Copies the list into an array for the varargs overload.
        ItemStack[] args = new ItemStack[stacks.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = stacks.get(i);
        }
        PositionHelper.spawnAsItem(world, pos, args);

    }

    /**
     * Function to spawn ItemStack
     *
     * @param worldIn
     * @param pos
     * @param args
     */
    public static void spawnAsItem(World worldIn, BlockPos pos, ItemStack... args) {
        for (ItemStack itemStack : args) {
            EntityItem entityItem = new EntityItem(worldIn);
            entityItem.func_92058_a(itemStack);
            entityItem.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            worldIn.func_72838_d(entityItem);
        }
    }

    /**
     * Function to spawn ItemStack like a rain
     *
     * @param worldIn
     * @param pos
     * @param args
     */
    public static void spawnAsItemRaining(World worldIn, BlockPos pos, ItemStack... args) {
        for (ItemStack itemStack : args) {
            EntityItem entityItem = new EntityItem(worldIn);
            entityItem.func_92058_a(itemStack);

            // pos is reassigned each pass, so every item is placed 1-5 blocks from the previous
            // item's spot and the drops wander. Height is 20 to 39 above that spot.
            pos = getRandomBlockPos(pos, 1D, 5D);
            entityItem.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 20 + rand.nextInt(20), pos.func_177952_p());

            // Small random push, normally distributed with a 0.02 standard deviation per axis.
            double d0 = worldIn.field_73012_v.nextGaussian() * 0.02D;
            double d1 = worldIn.field_73012_v.nextGaussian() * 0.02D;
            double d2 = worldIn.field_73012_v.nextGaussian() * 0.02D;
            entityItem.func_70024_g(d0,d1,d2);
            worldIn.func_72838_d(entityItem);
        }
    }

    public static boolean isAirIsh(World world, BlockPos pos) {
        if (world.func_175623_d(pos)) return true;
        if (!world.func_180495_p(pos).func_185896_q()) return true;
        for (Block block : airIshBlocks) {
            if (world.func_180495_p(pos).func_177230_c() == block) return true;
        }
        return false;
    }

    public static Rotation getRandomRotation() {
        // Each rotation has chance 1/4 from the seeded Random. Indices here do not follow
        // Rotation's ordinal order (1 gives 180°, 2 gives 90°).
        switch (rand.nextInt(4)) {
            case 0:
                return Rotation.NONE;
            case 1:
                return Rotation.CLOCKWISE_180;
            case 2:
                return Rotation.CLOCKWISE_90;
            case 3:
                return Rotation.COUNTERCLOCKWISE_90;
        }

        return Rotation.NONE;
    }
}
