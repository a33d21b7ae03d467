// Stand-in of Forge.
package net.minecraftforge.client.event;

public interface RenderGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    record Post(net.minecraft.client.gui.GuiGraphics getGuiGraphics) implements RenderGuiOverlayEvent {
    }
}
