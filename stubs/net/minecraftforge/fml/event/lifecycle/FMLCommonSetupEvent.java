// Stand-in of Forge's common setup event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent implements net.minecraftforge.eventbus.api.Event {
}
