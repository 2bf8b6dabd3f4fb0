// Stand-in for Minecraft's LootContext: the parameters of one loot roll.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootContext(Map<LootContextParam<?>, Object> params) {
    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) {
        return (T) params.get(param);
    }
}
