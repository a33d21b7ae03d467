// Stand-in of Forge.
package net.minecraftforge.network.simple;

import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public record SimpleChannel(java.util.Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages) {
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Encodes, decodes and handles at once in the sender's thread, where Forge sends over the
        // connection.
        messages.put(type, (message, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(player.client.tasks);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        for (ServerPlayer player : target.players()) {
            if (player.client != null) messages.get(message.getClass()).accept(message, player);
        }
    }
}
