// Stand-in of Forge.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts,
            Predicate<String> serverAccepts) {
        // Name and version checks are ignored; Forge compares versions when connecting.
        return new SimpleChannel(new java.util.HashMap<>());
    }
}
