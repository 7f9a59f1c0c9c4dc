// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(boolean solid) {
    public static final int UPDATE_ALL = 3;

    public BlockState defaultBlockState() { return new BlockState(this); }
}
