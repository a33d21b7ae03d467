// Stand-in of Forge's registry event.
package net.minecraftforge.registries;

public class RegisterEvent implements net.minecraftforge.eventbus.api.Event {
}
