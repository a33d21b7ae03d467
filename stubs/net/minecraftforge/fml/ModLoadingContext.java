// Stand-in of Forge.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    public static String modId;

    /**
     * Fresh instance per call, unlike Forge's thread-local context.
     */
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
        CONFIGS.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
