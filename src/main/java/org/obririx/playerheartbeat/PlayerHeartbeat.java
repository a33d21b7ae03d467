/*
 * Mod entry point: the constructor attaches the sound register and commonSetup to the mod bus,
 * registers the client config and subscribes itself to the Forge bus. commonSetup then registers
 * the network message, and onRegisterCommands adds /heartbeat each time commands are registered.
 */
package org.obririx.playerheartbeat;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.obririx.playerheartbeat.command.HeartbeatCommand;
import org.obririx.playerheartbeat.net.PacketHandler;
import org.slf4j.Logger;

@Mod(PlayerHeartbeat.MODID)
public class PlayerHeartbeat {
    public static final String MODID = "playerheartbeat";
    private static final Logger LOGGER = LogUtils.getLogger();

    public PlayerHeartbeat() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);

        HeartbeatSounds.register(modEventBus);

        // CLIENT type, so the volume is a per-client setting read by the overlay and written by
        // the sound menu slider.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, HeartbeatConfig.SPEC);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Must happen before any HeartbeatPacket is sent or received, because the channel only
        // knows messages registered here.
        PacketHandler.register();
        LOGGER.info("PlayerHeartbeat system initialized.");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        HeartbeatCommand.register(event.getDispatcher());
    }
}
