// Stand-in for ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<String> particles = new ArrayList<>();
    private final int minY, maxY;

    public ServerLevel(int minY, int maxY) { this.minY = minY; this.maxY = maxY; }

    public int getMinY() { return minY; }
    public int getMaxY() { return maxY; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags and Y limits; the game rejects out-of-height positions.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

    /**
     * Only logged here.
     */
    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        particles.add(type + " " + count + " at " + x + " " + y + " " + z);
    }
}
