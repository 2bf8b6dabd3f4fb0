// Stand-in for Minecraft's Block: drops one of itself, run through the global loot modifiers; tier is the pickaxe
// it needs (0 wooden to 4 netherite; -1 none).
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public int tier = -1;

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity,
            Object entity, ItemStack tool) {
        // Each block drops one item named by its registry ID, not a roll of its loot table, and
        // the context holds only the state and the tool.
        ObjectArrayList<ItemStack> loot = ObjectArrayList
                .of(new ItemStack(new Item(ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString()), 1));
        LootContext context = new LootContext(
                Map.of(LootContextParams.f_81461_, state, LootContextParams.f_81463_, tool));
        for (IGlobalLootModifier modifier : Main.LOOT_MODIFIERS)
            loot = modifier.apply(loot, context);
        return loot;
    }
}
