// Stand-in for Forge's IForgeRegistry: values by ID, and the ID of each value.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> values = HashBiMap.create();

    public ResourceLocation getKey(V value) {
        return values.inverse().get(value);
    }

    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public void register(ResourceLocation key, V value) {
        values.put(key, value);
    }
}
