// Stand-in for Minecraft's BlockState: the block it is a state of.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
}
