// Stand-in for Forge's ForgeRegistries: blocks, and loot modifier codecs by ID (a key stands for its registry).
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();

    public static class Keys {
        public static final Map<String, Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new HashMap<>();
    }
}
