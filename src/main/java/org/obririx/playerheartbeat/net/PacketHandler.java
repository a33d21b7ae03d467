/*
 * Owns the mod's single network channel: register adds HeartbeatPacket to it, and sendToPlayer
 * sends any registered message to one server player.
 */
package org.obririx.playerheartbeat.net;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.obririx.playerheartbeat.PlayerHeartbeat;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides must report protocol "1" for the channel to be accepted.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(PlayerHeartbeat.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids come from a counter starting at 0, so later messages should be added after
        // HeartbeatPacket to keep its id unchanged.
        int id = 0;
        INSTANCE.registerMessage(id++, HeartbeatPacket.class, HeartbeatPacket::encode, HeartbeatPacket::decode, HeartbeatPacket::handle);
    }

    public static void sendToPlayer(Object msg, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }
}
