// Stand-in of Forge.
package net.minecraftforge.network;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget with(java.util.function.Supplier<T> player) {
        return new PacketTarget(List.of((ServerPlayer) player.get()));
    }

    public PacketTarget noArg() {
        return new PacketTarget(List.copyOf(net.minecraft.client.main.Main.PLAYERS.values()));
    }

    public record PacketTarget(List<ServerPlayer> players) {
    }
}
