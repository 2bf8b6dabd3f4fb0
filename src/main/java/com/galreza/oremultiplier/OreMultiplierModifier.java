/*
 * Global loot modifier that multiplies the counts of generated loot in place. doApply takes the
 * block state and tool from the LootContext, applies the whitelist or blacklist filter, skips
 * tools with enchantment f_44985_, rolls a multiplier from the config range, adds the optional
 * fortune bonus and scales every stack. Unlike the break handler, blacklist mode here relies only
 * on the "_ore_" path rule and checks no held item or player. The codec carries only the loot
 * conditions read by codecStart.
 */
package com.galreza.oremultiplier;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class OreMultiplierModifier extends LootModifier {
    /**
     * Memoized so the codec is built once, on the first get.
     */
    public static final Supplier<Codec<OreMultiplierModifier>> CODEC = Suppliers.memoize(
            () -> RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, OreMultiplierModifier::new)));

    public OreMultiplierModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    private static final Random RANDOM = new Random();

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot,
            LootContext context) {
        // Contexts without this parameter yield null and their loot is returned unchanged.
        BlockState state = context.m_78953_(LootContextParams.f_81461_);
        if (state == null)
            return generatedLoot;

        Block block = state.m_60734_();
        ResourceLocation blockName = ForgeRegistries.BLOCKS.getKey(block);
        if (blockName == null)
            return generatedLoot;

        String blockId = blockName.toString();
        ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
        // A missing tool becomes the empty stack, so the enchantment checks below read level 0
        // instead of failing.
        if (tool == null)
            tool = ItemStack.f_41583_;

        // Filter Check
        boolean shouldUse = false;
        if (OreMultiplierConfig.USE_WHITELIST.get()) {
            if (OreMultiplierConfig.WHITELIST.get().contains(blockId)) {
                shouldUse = true;
            }
        } else {
            // "ore" must be a whole word of the path, so spore_blossom is no ore.
            boolean isOre = ("_" + blockName.m_135815_() + "_").contains("_ore_");
            if (isOre) {
                if (!OreMultiplierConfig.BLACKLIST.get().contains(blockId)) {
                    shouldUse = true;
                }
            }
        }

        // Blocks that fail the filter and tools with enchantment f_44985_ keep their loot
        // unchanged.
        if (!shouldUse)
            return generatedLoot;

        // Silk Touch Check
        if (tool.getEnchantmentLevel(Enchantments.f_44985_) > 0) {
            return generatedLoot;
        }

        // Calculate Multiplier
        int min = OreMultiplierConfig.MIN_MULTIPLIER.get();
        int max = OreMultiplierConfig.MAX_MULTIPLIER.get();
        if (max < min)
            max = min;

        // The bound is inclusive of max: min 2 and max 4 gives nextInt(3), so 2 to 4.
        int multiplier = min + RANDOM.nextInt(max - min + 1);

        if (OreMultiplierConfig.ENABLE_FORTUNE.get()) {
            int fortune = tool.getEnchantmentLevel(Enchantments.f_44987_);
            if (fortune > 0) {
                double bonus = fortune * OreMultiplierConfig.FORTUNE_MULTIPLIER.get();
                // Truncated toward zero: fortune 2 with factor 0.7 gives 1.4, adding 1.
                multiplier += (int) bonus;
            }
        }

        for (ItemStack stack : generatedLoot) {
            // Counts are scaled within each existing stack, not split: 3 items with multiplier 4
            // becomes one stack of 12.
            stack.m_41764_(stack.m_41613_() * multiplier);
        }

        // The same list object is returned, now holding the scaled counts.
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
