// Stand-in for Minecraft's Item: an item is known by its ID.
package net.minecraft.world.item;

public record Item(String id) {
}
