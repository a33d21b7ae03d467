// Stand-in of Forge.
package net.minecraftforge.registries;

/**
 * Sound events start empty here, unlike Forge's filled registry.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
}
