// Stand-in of Forge.
package net.minecraftforge.fml.config;

public record ModConfig(ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec, String fileName) {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
