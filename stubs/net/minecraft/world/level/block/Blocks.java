// Stand-in for Minecraft's Blocks: the vanilla ores, registered under their minecraft: IDs.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these eighteen ores are created, each with the pickaxe tier vanilla requires, such as 1
 * (stone) for iron ore and 2 (iron) for diamond ore.
 */
public class Blocks {
    public static final Block f_49995_ = register("gold_ore", 2);
    public static final Block f_49996_ = register("iron_ore", 1);
    public static final Block f_49997_ = register("coal_ore", 0);
    public static final Block f_49998_ = register("nether_gold_ore", 0);
    public static final Block f_50059_ = register("lapis_ore", 1);
    public static final Block f_50089_ = register("diamond_ore", 2);
    public static final Block f_50173_ = register("redstone_ore", 2);
    public static final Block f_50264_ = register("emerald_ore", 2);
    public static final Block f_50331_ = register("nether_quartz_ore", 0);
    public static final Block f_152467_ = register("deepslate_gold_ore", 2);
    public static final Block f_152468_ = register("deepslate_iron_ore", 1);
    public static final Block f_152469_ = register("deepslate_coal_ore", 0);
    public static final Block f_152472_ = register("deepslate_lapis_ore", 1);
    public static final Block f_152473_ = register("deepslate_redstone_ore", 2);
    public static final Block f_152474_ = register("deepslate_diamond_ore", 2);
    public static final Block f_152479_ = register("deepslate_emerald_ore", 2);
    public static final Block f_152505_ = register("copper_ore", 1);
    public static final Block f_152506_ = register("deepslate_copper_ore", 1);

    private static Block register(String id, int tier) {
        Block block = new Block();
        block.tier = tier;
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft:" + id), block);
        return block;
    }
}
