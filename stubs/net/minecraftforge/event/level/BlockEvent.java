// Stand-in for Forge's BlockEvent: BreakEvent is posted when a player breaks a block.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    public record BreakEvent(Object getLevel, BlockPos getPos, BlockState getState, Player getPlayer) {
    }
}
