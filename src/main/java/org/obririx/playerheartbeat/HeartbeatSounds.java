/*
 * Declares the mod's heartbeat sound through a deferred register, which holds the sound until
 * register attaches it to the mod event bus; HEARTBEAT_PULSE.get() is only usable once that
 * registration has happened.
 */
package org.obririx.playerheartbeat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeartbeatSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PlayerHeartbeat.MODID);

    // Registramos el sonido para que podamos usarlo
    public static final RegistryObject<SoundEvent> HEARTBEAT_PULSE = SOUND_EVENTS.register("heartbeat_pulse",
            () -> SoundEvent.m_262824_(new ResourceLocation(PlayerHeartbeat.MODID, "heartbeat_pulse")));

    /**
     * Called once from the mod constructor with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
