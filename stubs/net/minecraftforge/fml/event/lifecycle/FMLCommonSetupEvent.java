// Stand-in of Forge.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent implements net.minecraftforge.eventbus.api.Event {
}
