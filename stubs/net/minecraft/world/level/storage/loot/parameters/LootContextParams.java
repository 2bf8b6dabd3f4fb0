// Stand-in for Minecraft's LootContextParams: the block state and the tool.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LootContextParams {
    public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>();
    public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>();
}
