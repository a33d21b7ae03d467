// Stand-in of Forge.
package net.minecraftforge.client.event;

public interface RenderGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    record Post(net.minecraft.client.gui.GuiGraphics getGuiGraphics, net.minecraftforge.client.gui.overlay.NamedGuiOverlay getOverlay) implements RenderGuiOverlayEvent {
    }
}
