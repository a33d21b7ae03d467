// Stand-in of Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.OptionsList;

public class SoundOptionsScreen extends Screen {
    private OptionsList f_244146_;

    public SoundOptionsScreen() {
        super(net.minecraft.network.chat.Component.m_237113_("Music & Sounds"));
    }

    public void init() {
        // Left empty here; the game fills the list with sound sliders.
        f_244146_ = new OptionsList();
    }
}
