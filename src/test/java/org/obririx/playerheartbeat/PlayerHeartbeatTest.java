package org.obririx.playerheartbeat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test types actions into the stand-in game, started through its launcher as the README's start command does.
class PlayerHeartbeatTest {
    @TempDir
    Path dir;

    // "me" plays at this client; returns what the game printed, then the config file.
    private String near(String other, String... actions) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join me 0 0 0 2\njoin other " + other + "\n" + String.join("\n", actions)).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            launcher.Launcher.main(new String[] { "--mixin.config", "playerheartbeat.mixins.json", "--gameDir", dir.toString() });
        } finally {
            System.setOut(out);
        }
        return printed + Files.readString(dir.resolve("config/playerheartbeat-client.toml"));
    }

    @Test
    void modLoads() throws Exception {
        assertTrue(near("5 0 0", "tick 20").matches("(?s).*initialized.*sound playerheartbeat:heartbeat_pulse PLAYERS volume 0.7 .*volume = 1.0\n"));
    }

    @Test
    void threatLevelFollowsDistanceAndGameModes() throws Exception {
        assertTrue(near("19 0 0", "tick 10", "hud").contains("color 1.00 0.00 0.00"));
        assertTrue(near("21 0 0", "tick 10", "hud").contains("color 1.00 0.65 0.00"));
        assertTrue(near("46 0 0", "tick 10", "hud").contains("color 1.00 1.00 0.00"));
        assertFalse(near("71 0 0", "tick 10", "hud").contains("draw"));
        assertFalse(near("5 0 0", "gamemode other creative", "tick 10", "hud").contains("draw"));
        assertFalse(near("5 0 0", "gamemode me spectator", "tick 20", "hud").contains("draw"));
    }

    @Test
    void beatsFollowLevelAndStopWhilePaused() throws Exception {
        assertEquals(10, near("10 0 0", "tick 100").split("pitch 1.2").length);
        assertEquals(3, near("60 0 0", "tick 100").split("pitch 1.0").length);
        assertFalse(near("10 0 0", "pause on", "tick 100").contains("sound"));
    }

    @Test
    void hudHeartPulsesAroundItsCenter() throws Exception {
        String[] draw = near("10 0 0", "tick 10", "hud").split("radar.png ")[1].split(" ");
        float x = Float.parseFloat(draw[0]), size = Float.parseFloat(draw[2]) - x;
        assertTrue(size >= 28 && size <= 36 && Math.abs(x + size / 2 - 240) < 0.1);
    }

    @Test
    void disableSilencesEveryoneUntilEnable() throws Exception {
        String out = near("10 0 0", "join op 500 0 0 4", "tick 10", "as me heartbeat disable", "tick 50", "hud", "as me heartbeat enable", "tick 30");
        // Nothing is heard or drawn between the switch off and the switch on.
        assertTrue(out.matches("(?s).*chat me: Heartbeats disabled.\nchat op: \\[me: Heartbeats disabled.]\nchat me: Heartbeats enabled.\n.*sound.*"));
    }

    @Test
    void commandNeedsOperatorAndSubcommand() throws Exception {
        String out = near("0 0 0", "as other heartbeat disable", "as me heartbeat", "as me heartbeat off");
        assertTrue(out.contains("chat other: Unknown or incomplete command\nchat me: Unknown or incomplete command\nchat me: Unknown or incomplete command\n"));
    }

    @Test
    void outOfRangeVolumeIsCorrected() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/playerheartbeat-client.toml"), "volume = 5\n");
        assertTrue(near("10 0 0", "tick 20").matches("(?s).*volume 1.4 pitch.*volume = 2.0\n"));
    }

    @Test
    void sliderSetsAndSavesVolume() throws Exception {
        assertTrue(near("10 0 0", "options", "slide 0 0.5", "tick 20").matches("(?s).*0 Heartbeat: 100%\n0 Heartbeat: 50%\n.*volume 0.35 pitch.*volume = 0.5\n"));
    }
}
