// Stand-in for Minecraft's Items: the six pickaxes.
package net.minecraft.world.item;

/**
 * Only the six pickaxes exist here.
 */
public class Items {
    public static final Item f_42422_ = new Item("minecraft:wooden_pickaxe");
    public static final Item f_42427_ = new Item("minecraft:stone_pickaxe");
    public static final Item f_42385_ = new Item("minecraft:iron_pickaxe");
    public static final Item f_42432_ = new Item("minecraft:golden_pickaxe");
    public static final Item f_42390_ = new Item("minecraft:diamond_pickaxe");
    public static final Item f_42395_ = new Item("minecraft:netherite_pickaxe");
}
