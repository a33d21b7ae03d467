// Stand-in of Minecraft.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public boolean m_6761_(int level) {
        return player.permissionLevel >= level;
    }

    /**
     * Prints chat lines instead of sending messages to players.
     */
    public void m_288197_(java.util.function.Supplier<net.minecraft.network.chat.Component> message, boolean broadcastToAdmins) {
        System.out.println("chat " + player.name + ": " + message.get().text());
        for (ServerPlayer other : net.minecraft.client.main.Main.PLAYERS.values()) {
            if (broadcastToAdmins && other != player && other.permissionLevel >= 2) {
                System.out.println("chat " + other.name + ": [" + player.name + ": " + message.get().text() + "]");
            }
        }
    }
}
