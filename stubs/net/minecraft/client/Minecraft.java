// Stand-in of Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public final ClientLevel f_91073_ = new ClientLevel();
    public net.minecraft.client.player.LocalPlayer f_91074_;
    public boolean paused;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_91104_() {
        return paused;
    }

    public Window m_91268_() {
        // Always 480 by 270 here, where the game reports its real window size.
        return new Window(480, 270);
    }
}
