// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public boolean isSolid() { return block.solid(); }
    /**
     * Only plain air counts as air in this stub; in the game cave air and void air do too.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
