/*
 * Spawns extra copies of a block's drops when a player breaks a qualifying block on the server.
 * onBlockBreak runs a chain of early returns before any drop is made: there must be a player, the
 * block must have a registry key, the held item must be one of six listed items, and the block
 * must pass the whitelist or blacklist filter. The player check m_7500_, enchantment f_44985_ on
 * the tool and the player check m_36298_ on the state then gate the drops. Every setting is read
 * from OreMultiplierConfig on each break, so config edits apply to the next block broken.
 */
package com.galreza.oremultiplier;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class OreBreakHandler {

    /**
     * One generator shared by every break event, used only to roll the multiplier.
     */
    private static final Random RANDOM = new Random();
    /**
     * Filled once by the static block below and read only in blacklist mode, where these blocks
     * count as ores even if their path has no "_ore_" word.
     */
    private static final Set<Block> VANILLA_ORES = new HashSet<>();

    static {
        // Overworld
        VANILLA_ORES.add(Blocks.f_49997_);
        VANILLA_ORES.add(Blocks.f_152469_);
        VANILLA_ORES.add(Blocks.f_49996_);
        VANILLA_ORES.add(Blocks.f_152468_);
        VANILLA_ORES.add(Blocks.f_152505_);
        VANILLA_ORES.add(Blocks.f_152506_);
        VANILLA_ORES.add(Blocks.f_49995_);
        VANILLA_ORES.add(Blocks.f_152467_);
        VANILLA_ORES.add(Blocks.f_50173_);
        VANILLA_ORES.add(Blocks.f_152473_);
        VANILLA_ORES.add(Blocks.f_50264_);
        VANILLA_ORES.add(Blocks.f_152479_);
        VANILLA_ORES.add(Blocks.f_50059_);
        VANILLA_ORES.add(Blocks.f_152472_);
        VANILLA_ORES.add(Blocks.f_50089_);
        VANILLA_ORES.add(Blocks.f_152474_);

        // Nether
        VANILLA_ORES.add(Blocks.f_49998_);
        VANILLA_ORES.add(Blocks.f_50331_);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null)
            return;

        BlockState state = event.getState();
        Block block = state.m_60734_();

        // Block ID
        ResourceLocation blockName = ForgeRegistries.BLOCKS.getKey(block);
        // A block with no registry key gets no extra drops.
        if (blockName == null)
            return;
        // The "namespace:path" string is the form the config lists store, so list entries must
        // match it exactly.
        String blockId = blockName.toString();

        // Tool Check
        ItemStack tool = player.m_21205_();
        // Any other held item, an empty hand included, leaves only the normal drops.
        if (!(tool.m_150930_(Items.f_42422_) || tool.m_150930_(Items.f_42427_) ||
                tool.m_150930_(Items.f_42385_) || tool.m_150930_(Items.f_42432_) ||
                tool.m_150930_(Items.f_42390_) || tool.m_150930_(Items.f_42395_))) {
            return;
        }

        // Filter Check
        boolean shouldUse = false;

        // Whitelist mode ignores both VANILLA_ORES and the blacklist, so a listed non-ore block is
        // multiplied too.
        if (OreMultiplierConfig.USE_WHITELIST.get()) {
            // Whitelist Mode: STRICTLY only matches whitelist.
            // If not in whitelist, we do NOT multiply.
            if (OreMultiplierConfig.WHITELIST.get().contains(blockId)) {
                shouldUse = true;
            }
        } else {
            // Blacklist Mode (Default): Matches vanilla ores or "ore" pattern.
            // And NOT in Blacklist.
            boolean isOre = VANILLA_ORES.contains(block) || ("_" + blockName.m_135815_() + "_").contains("_ore_");
            // The underscores turn "ore" into a whole-word match: "redstone_ore" becomes
            // "_redstone_ore_" and matches, while "core_block" becomes "_core_block_" and does
            // not, because "ore" is preceded by "c".
            if (isOre) {
                if (!OreMultiplierConfig.BLACKLIST.get().contains(blockId)) {
                    shouldUse = true;
                }
            }
        }

        // The event is never cancelled here, so each early return simply leaves the block's normal
        // drops as they are.
        if (!shouldUse)
            return;

        // Creative / Silk Touch / Harvest Check
        if (player.m_7500_()
                || tool.getEnchantmentLevel(Enchantments.f_44985_) > 0 || !player.m_36298_(state)) {
            return;
        }

        // Manual Duplication
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            BlockPos pos = event.getPos();
            // The returned list only serves as templates; the block's own drops still happen,
            // which is why the loop below spawns just multi - 1 extra copies.
            List<ItemStack> drops = Block.m_49874_(state, serverLevel, pos, null, player, tool);

            int min = OreMultiplierConfig.MIN_MULTIPLIER.get();
            int max = OreMultiplierConfig.MAX_MULTIPLIER.get();
            // If the config has max below min, the range collapses: min 5 and max 3 always gives
            // 5.
            if (max < min)
                max = min;
            // The bound max - min + 1 makes max reachable: min 2 and max 4 gives nextInt(3), which
            // is 0 to 2, so multi is 2 to 4.
            int multi = min + RANDOM.nextInt((max - min) + 1);

            // Fortune boost if enabled (Simple additive)
            if (OreMultiplierConfig.ENABLE_FORTUNE.get()) {
                int fortune = tool.getEnchantmentLevel(Enchantments.f_44987_);
                if (fortune > 0) {
                    // Fortune level * config factor, truncated
                    double bonus = fortune * OreMultiplierConfig.FORTUNE_MULTIPLIER.get();
                    // The cast truncates: level 3 with factor 0.5 gives 1.5, adding 1, and level 1
                    // with factor 0.3 adds nothing.
                    multi += (int) bonus;
                }
            }

            for (ItemStack drop : drops) {
                // With multi 3, a drop of 2 items spawns 4 more, 6 in all; with multi 1 the count
                // is 0 and nothing is spawned.
                int totalCount = drop.m_41613_() * (multi - 1);
                if (totalCount > 0) {
                    // The copy keeps the template's item and data while its count is replaced.
                    ItemStack bonusDrop = drop.m_41777_();
                    bonusDrop.m_41764_(totalCount);
                    // Adding 0.5 to each coordinate spawns the items at the center of the broken
                    // block.
                    ItemEntity itemEntity = new ItemEntity(
                            serverLevel,
                            pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                            bonusDrop);
                    serverLevel.m_7967_(itemEntity);
                }
            }
        }
    }
}
