/*
 * Registers /heartbeat for sources passing m_6761_(2), with enable and disable subcommands that
 * set ServerHeartbeatHandler's active flag and send a confirmation message. The bare /heartbeat
 * has no executes of its own, so it needs a subcommand to run.
 */
package org.obririx.playerheartbeat.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import org.obririx.playerheartbeat.server.ServerHeartbeatHandler;

public class HeartbeatCommand {

    /**
     * Called from PlayerHeartbeat on each RegisterCommandsEvent, so the tree is rebuilt every time
     * commands are registered.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("heartbeat")
                        .requires(source -> source.m_6761_(2)) // El comando requiere permisos de nivel 2 (operador)

                        .then(Commands.m_82127_("enable")
                                .executes(context -> {
                                    // Acción para el comando '/heartbeat enable'
                                    ServerHeartbeatHandler.setSystemActive(true);
                                    // The flag is set without checking its old value, so repeating
                                    // enable sets true again and sends the same message.
                                    context.getSource().m_288197_(() -> Component.m_237113_("Heartbeats enabled."), true);
                                    return 1; // Devuelve 1 si tuvo éxito
                                })
                        )

                        .then(Commands.m_82127_("disable")
                                .executes(context -> {
                                    // Acción para el comando '/heartbeat disable'
                                    ServerHeartbeatHandler.setSystemActive(false);
                                    context.getSource().m_288197_(() -> Component.m_237113_("Heartbeats disabled."), true);
                                    return 1; // Devuelve 1 si tuvo éxito
                                })
                        )
        );
    }
}
