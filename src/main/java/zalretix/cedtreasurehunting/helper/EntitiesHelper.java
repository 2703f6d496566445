/*
 * Collects entities near a block that are instances of the configured guard class or of any
 * configured mob class.
 */
package zalretix.cedtreasurehunting.helper;

import zalretix.cedtreasurehunting.config.THConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitiesHelper {

    public static List<Entity> getGuardsAndMobs(World world, BlockPos pos, double maxDist) {
        List<Entity> tmp = new ArrayList<Entity>();
        AxisAlignedBB bb = new AxisAlignedBB(pos);

        // The one-block box is grown by maxDist on every side. An entity matching several classes
        // is added once per match.
        bb = bb.func_186662_g(maxDist);
        tmp.addAll(world.func_72872_a(THConfig.getGuardsClass(),bb));
        for (Class c : THConfig.getGuardsMobsListClass()) {
            tmp.addAll(world.func_72872_a(c, bb));
        }
        return tmp;
    }

}
