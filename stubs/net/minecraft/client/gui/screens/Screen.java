// Stand-in of Minecraft.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    /**
     * The title is dropped, unlike the game's Screen.
     */
    protected Screen(net.minecraft.network.chat.Component title) {
    }

    protected void init() {
    }
}
