// Stand-in of the game's screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    protected Screen(net.minecraft.network.chat.Component title) {
    }

    protected void init() {
    }
}
