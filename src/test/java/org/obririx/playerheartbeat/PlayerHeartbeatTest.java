/*
 * Launches the game's main class in a child JVM on this test's class path with a temporary game
 * directory, types a script of actions into its standard input, and matches what it prints plus
 * the saved client config against a regular expression. The out-of-range test seeds the config
 * file first and then reuses the same runner.
 */
package org.obririx.playerheartbeat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Each case plays the stand-in game as the README's start does: "me" at the origin, an operator at this client, and
// "other" at the given place; what it printed after the mod loaded, then the config file, must match the pattern.
class PlayerHeartbeatTest {
    /**
     * A fresh directory for each invocation keeps config files from leaking between rows.
     */
    @TempDir
    Path dir;

    /**
     * Rows that end in \[.* expect no output at all between the initialized line and the config.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
            5 0 0|tick 20|(sound playerheartbeat:heartbeat_pulse PLAYERS volume 0.7 pitch 1.2\\n)+\\["Heartbeat Settings"]\\n.*volume = 1.0\\n
            19 0 0|tick 100;hud|(sound[^\\n]*pitch 1.2\\n){9}draw .* color 1.00 0.00 0.00 0.90\\n\\[.*
            44 0 0|tick 100;hud|(sound[^\\n]*pitch 1.0\\n){4}draw .* color 1.00 0.65 0.00 0.90\\n\\[.*
            69 0 0|tick 100;hud|(sound[^\\n]*pitch 1.0\\n){2}draw .* color 1.00 1.00 0.00 0.90\\n\\[.*
            71 0 0|tick 100;hud|\\[.*
            5 0 0|gamemode other creative;tick 100;hud|\\[.*
            5 0 0|gamemode me spectator;tick 100;hud|\\[.*
            5 0 0|pause on;tick 100|\\[.*
            10 0 0|tick 10;hud|draw playerheartbeat:textures/gui/heart_radar.png 22[2-6].\\d 16[5-9].\\d 25[4-8].\\d .*
            10 0 0|join op 500 0 0 4;as me heartbeat disable;tick 50;hud;as me heartbeat enable;tick 30|chat me: Heartbeats disabled.\\nchat op: \\[me: Heartbeats disabled.]\\nchat me: Heartbeats enabled.\\n.*sound.*
            0 0 0|as other heartbeat disable;as me heartbeat|(chat \\w+: Unknown or incomplete command\\n){2}\\[.*
            """)
    void job(String other, String actions, String expected) throws Exception {
        Process game = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "--gameDir", dir.toString()).redirectErrorStream(true).start();
        // Closing the input ends the child's read loop so that it exits; readAllBytes below waits
        // for that.
        try (OutputStream in = game.getOutputStream()) {
            in.write(("join me 0 0 0 2\njoin other " + other + "\n" + actions.replace(';', '\n')).getBytes());
        }
        String result = new String(game.getInputStream().readAllBytes()) + Files.readString(dir.resolve("config/playerheartbeat-client.toml"));
        // (?s) lets . cross newlines, and matches() needs the whole text, so each pattern runs to
        // the config's end.
        assertTrue(result.matches("(?s).*initialized.\n" + expected), result);
    }

    @Test
    void outOfRangeVolumeIsCorrected() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Read at launch as 5 and clamped; the pattern expects 2.0 written back.
        Files.writeString(dir.resolve("config/playerheartbeat-client.toml"), "volume = 5\n");
        job("10 0 0", "tick 20", ".*volume 1.4 pitch.*volume = 2.0\n");
    }
}
