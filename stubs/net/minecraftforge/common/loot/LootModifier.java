// Stand-in for Forge's LootModifier: runs doApply; no loot condition types are known here.
package net.minecraftforge.common.loot;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Wraps doApply for subclasses; apply skips the condition tests Forge runs first, and codecStart
 * rejects any non-empty conditions array.
 */
public abstract class LootModifier implements IGlobalLootModifier {
    protected LootModifier(LootItemCondition[] conditionsIn) {
    }

    protected static <T extends LootModifier> BiFunction<RecordCodecBuilder.Instance<T>, Function<LootItemCondition[], T>, Codec<T>> codecStart(
            RecordCodecBuilder.Instance<T> instance) {
        return (inst, constructor) -> json -> {
            if (!json.getAsJsonArray("conditions").isEmpty())
                throw new JsonParseException("Unknown loot condition in " + json);
            return constructor.apply(new LootItemCondition[0]);
        };
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot,
            LootContext context);
}
