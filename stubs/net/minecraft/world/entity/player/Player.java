// Stand-in for Minecraft's Player: the main-hand stack, creative mode, and whether the stack harvests a block.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public record Player(ItemStack m_21205_, boolean m_7500_) {
    public boolean m_36298_(BlockState state) {
        return java.util.List.of("wooden", "stone", "iron", "diamond", "netherite").indexOf(m_21205_.item.id()
                .replaceAll("minecraft:(.*)_pickaxe", "$1").replace("golden", "wooden")) >= state.m_60734_().tier;
    }
}
