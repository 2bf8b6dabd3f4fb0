// Stand-in for Minecraft's LootItemCondition: a condition on a loot roll.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
}
