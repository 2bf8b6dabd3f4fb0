// Stand-in for Minecraft's Player: the main-hand stack, and whether the player is in creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public record Player(ItemStack m_21205_, boolean m_7500_) {
}
