// Stand-in of Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.sounds.*;

public class ClientLevel extends net.minecraft.world.level.Level {
    public void m_6263_(net.minecraft.world.entity.player.Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Prints instead of playing and ignores the player and the position.
        System.out.println("sound " + sound.location() + " " + source + " volume " + volume + " pitch " + pitch);
    }
}
