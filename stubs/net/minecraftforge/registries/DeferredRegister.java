// Stand-in for Forge's DeferredRegister: fills the registry when the mod bus posts RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * On any RegisterEvent, puts each supplier's value under modid:name; Forge fills only the event's
 * matching registry.
 */
public record DeferredRegister<T>(Map<String, T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    public void register(String name, Supplier<? extends T> supplier) {
        entries.put(name, supplier);
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        entries.forEach((name, supplier) -> registry.put(modid + ":" + name, supplier.get()));
    }
}
