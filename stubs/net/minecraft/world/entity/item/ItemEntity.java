// Stand-in for Minecraft's ItemEntity: an item stack lying at a position.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public record ItemEntity(ServerLevel level, double x, double y, double z, ItemStack item) {
}
