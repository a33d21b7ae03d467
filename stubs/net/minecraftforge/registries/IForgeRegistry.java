// Stand-in of Forge.
package net.minecraftforge.registries;

public class IForgeRegistry<T> extends java.util.HashMap<net.minecraft.resources.ResourceLocation, T> {
}
