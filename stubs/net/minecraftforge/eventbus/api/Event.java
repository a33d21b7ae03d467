// Stand-in of Forge's event.
package net.minecraftforge.eventbus.api;

public interface Event {
}
