// Stand-in of Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final String name;
    public final int permissionLevel;
    public final Minecraft client;

    public ServerPlayer(String name, int permissionLevel, Minecraft client) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        this.client = client;
    }
}
