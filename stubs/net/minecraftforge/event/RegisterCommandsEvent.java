// Stand-in of Forge's event posted when the server builds its command tree.
package net.minecraftforge.event;

import net.minecraft.commands.CommandSourceStack;

public record RegisterCommandsEvent(com.mojang.brigadier.CommandDispatcher<CommandSourceStack> getDispatcher) implements net.minecraftforge.eventbus.api.Event {
}
