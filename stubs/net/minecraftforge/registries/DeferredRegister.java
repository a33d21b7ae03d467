// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.*;

/**
 * Queues registrations that run on any RegisterEvent; unlike Forge, duplicate names don't throw.
 */
public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.put(new net.minecraft.resources.ResourceLocation(modid, name), object.value = supplier.get()));
        return object;
    }

    public void register(net.minecraftforge.eventbus.api.IEventBus bus) {
        bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run));
    }
}
