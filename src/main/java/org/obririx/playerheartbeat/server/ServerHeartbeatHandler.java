package org.obririx.playerheartbeat.server;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import org.obririx.playerheartbeat.PlayerHeartbeat;
import org.obririx.playerheartbeat.net.HeartbeatPacket;
import org.obririx.playerheartbeat.net.PacketHandler;

@Mod.EventBusSubscriber(modid = PlayerHeartbeat.MODID)
public class ServerHeartbeatHandler {

    // Estado global del sistema
    private static boolean isSystemActive = true;

    // Definición de Distancias
    private static final double DIST_YELLOW = 70.0;
    private static final double DIST_ORANGE = 45.0;
    private static final double DIST_RED = 20.0;

    // Método para cambiar el estado del sistema
    public static void setSystemActive(boolean active) {
        isSystemActive = active;
        // The flag is static and shared by all players. While it is off no tick sends anything, so
        // this broadcast of 0 is what silences clients still holding their last level.
        if (!active) {
            // Si lo apagan, enviamos señal de silencio ahora mismo a todos
            PacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new HeartbeatPacket(0));
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the server's END phase runs, once per player tick. The cast below relies on this.
        if (event.side.isClient() || event.phase == TickEvent.Phase.START) return;
        if (!isSystemActive) return; // Si está en "OFF", no hacemos nada (optimización)

        ServerPlayer player = (ServerPlayer) event.player;

        // Si el jugador vuela libremente, no necesita latidos.
        if (player.m_7500_() || player.m_5833_()) {
            // Enviamos "0" para asegurarnos de que su cliente esté silencioso
            if (player.f_19797_ % 20 == 0) { // Un poco más espaciado para libres
                // This is sent every 20 ticks.
                PacketHandler.sendToPlayer(new HeartbeatPacket(0), player);
            }
            return;
        }

        if (player.f_19797_ % 10 != 0) return;

        // Buscamos jugadores en una caja de 70 bloques alrededor
        AABB area = player.m_20191_().m_82400_(DIST_YELLOW);
        // The query also returns the player itself.
        List<ServerPlayer> otrosJugadores = player.m_9236_().m_45976_(ServerPlayer.class, area);

        int threatLevel = 0; // 0: Paz, 1: Amarillo, 2: Naranja, 3: Rojo

        if (!otrosJugadores.isEmpty()) {
            for (ServerPlayer target : otrosJugadores) {
                if (target == player) continue;

                // Ignorar a los jugadores en creativo o espectador
                if (target.m_7500_() || target.m_5833_()) continue;

                double distSq = player.m_20280_(target); // Distancia al cuadrado

                if (distSq < (DIST_RED * DIST_RED)) { // < 400
                    threatLevel = 3;
                    // Level 3 is the highest, so the search can stop. Lower levels only ever rise,
                    // so the result is the highest level found.
                    break;
                } else if (distSq < (DIST_ORANGE * DIST_ORANGE)) { // < 2025
                    if (threatLevel < 2) threatLevel = 2;
                } else {
                    // Cualquier otro jugador dentro de la caja cuenta como amarillo
                    if (threatLevel < 1) threatLevel = 1;
                }
            }
        }

        // This is sent every 10 ticks even when the level is 0, so a client drops back to silence
        // once nobody is near.
        PacketHandler.sendToPlayer(new HeartbeatPacket(threatLevel), player);
    }
}
