// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
    public String gameMode = "survival";

    public boolean m_7500_() {
        return gameMode.equals("creative");
    }

    public boolean m_5833_() {
        return gameMode.equals("spectator");
    }
}
