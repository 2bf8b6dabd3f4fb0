// Stand-in for Minecraft's Enchantments: the two that the mod reads, by ID.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final String f_44985_ = "minecraft:silk_touch";
    public static final String f_44987_ = "minecraft:fortune";
}
