// Stand-in of Forge.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent implements net.minecraftforge.eventbus.api.Event {
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(LogicalSide side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(LogicalSide.CLIENT, phase);
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        /**
         * Side is passed in; Forge derives it from whether the player is a server player.
         */
        public PlayerTickEvent(LogicalSide side, Phase phase, Player player) {
            super(side, phase);
            this.player = player;
        }
    }
}
