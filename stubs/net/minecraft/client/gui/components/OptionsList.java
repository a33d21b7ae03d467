// Stand-in of Minecraft.
package net.minecraft.client.gui.components;

import java.util.*;

import net.minecraft.client.OptionInstance;

public class OptionsList {
    public final List<OptionInstance<?>> rows = new ArrayList<>();

    public int m_232528_(OptionInstance<?> option) {
        // Only records it; the game adds a widget row.
        rows.add(option);
        return rows.size() - 1;
    }
}
