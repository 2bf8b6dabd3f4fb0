// Stand-in for Forge's ModLoadingContext: keeps the configs and extension points a mod registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Keeps registered configs and extension suppliers in one shared instance, whereas Forge's context
 * is per thread.
 */
public record ModLoadingContext(List<ModConfig> configs, Map<Class<?>, Supplier<?>> extensions) {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext(new ArrayList<>(), new HashMap<>());

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec));
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensions.put(point, extension);
    }
}
