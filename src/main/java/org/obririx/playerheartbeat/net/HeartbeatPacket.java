/*
 * Carries one threat level, written as a 4-byte int, between sides of the mod channel. handle
 * queues the overlay update with enqueueWork, so it runs later on the game thread, and marks the
 * packet handled right away.
 */
package org.obririx.playerheartbeat.net;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.obririx.playerheartbeat.client.HeartbeatOverlay;

public class HeartbeatPacket {
    private final int threatLevel;

    public HeartbeatPacket(int threatLevel) {
        this.threatLevel = threatLevel;
    }

    public static void encode(HeartbeatPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.threatLevel);
    }

    public static HeartbeatPacket decode(FriendlyByteBuf buf) {
        return new HeartbeatPacket(buf.readInt());
    }

    /**
     * The level is passed on as received; values outside 0 to 3 fall to the overlay's default
     * cases.
     */
    public static void handle(HeartbeatPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            HeartbeatOverlay.setThreatLevel(msg.threatLevel);
        });
        ctx.get().setPacketHandled(true);
    }
}
