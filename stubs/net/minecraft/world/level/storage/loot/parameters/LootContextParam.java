// Stand-in for Minecraft's LootContextParam: a loot roll's parameter of type T.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
}
