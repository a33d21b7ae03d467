// Stand-in of Forge.
package net.minecraftforge.network;

public class NetworkEvent {
    public record Context(java.util.Queue<Runnable> work) {
        public void enqueueWork(Runnable runnable) {
            work.add(runnable);
        }

        /**
         * Ignored here, unlike Forge.
         */
        public void setPacketHandled(boolean handled) {
        }
    }
}
