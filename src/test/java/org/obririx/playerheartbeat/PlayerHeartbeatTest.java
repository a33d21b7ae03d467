package org.obririx.playerheartbeat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test plays the stand-in game through its launcher, as the README's start command does.
class PlayerHeartbeatTest {
    @TempDir
    Path gameDir;

    private String play(String... lines) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            launcher.Launcher.main(new String[] { "--mixin.config", "playerheartbeat.mixins.json", "--gameDir", gameDir.toString() });
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private String config() throws IOException {
        return Files.readString(gameDir.resolve("config/playerheartbeat-client.toml"));
    }

    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    void modLoadsWithDefaultConfig() throws Exception {
        String out = play("join me 0 0 0", "join other 5 0 0", "tick 20");
        assertTrue(out.contains("PlayerHeartbeat system initialized."));
        assertTrue(config().contains("volume = 1.0"));
        assertTrue(out.contains("sound playerheartbeat:heartbeat_pulse PLAYERS volume 0.7 pitch 1.2"));
    }

    @Test
    void threatLevelFollowsDistanceAndGameModes() throws Exception {
        String red = "color 1.00 0.00 0.00 0.90", orange = "color 1.00 0.65 0.00 0.90", yellow = "color 1.00 1.00 0.00 0.90";
        assertTrue(play("join me 0 0 0", "join other 19 0 0", "tick 10", "hud").contains(red));
        assertTrue(play("join me 0 0 0", "join other 21 0 0", "tick 10", "hud").contains(orange));
        assertTrue(play("join me 0 0 0", "join other 46 0 0", "tick 10", "hud").contains(yellow));
        // The search box reaches 70 blocks along each axis, so its corners count as yellow.
        assertTrue(play("join me 0 0 0", "join other 60 0 60", "tick 10", "hud").contains(yellow));
        assertFalse(play("join me 0 0 0", "join other 71 0 0", "tick 10", "hud").contains("draw"));
        assertFalse(play("join me 0 0 0", "join other 5 0 0", "gamemode other creative", "tick 10", "hud").contains("draw"));
        assertFalse(play("join me 0 0 0", "join other 5 0 0", "gamemode me spectator", "tick 20", "hud").contains("draw"));
    }

    @Test
    void heartbeatRateAndPitchFollowLevel() throws Exception {
        assertEquals(9, count(play("join me 0 0 0", "join other 10 0 0", "tick 100"), "pitch 1.2"));
        assertEquals(4, count(play("join me 0 0 0", "join other 30 0 0", "tick 100"), "pitch 1.0"));
        assertEquals(2, count(play("join me 0 0 0", "join other 60 0 0", "tick 100"), "pitch 1.0"));
        assertEquals(0, count(play("join me 0 0 0", "join other 10 0 0", "pause on", "tick 100"), "sound"));
    }

    @Test
    void hudHeartPulsesAroundItsCenter() throws Exception {
        String[] draw = play("join me 0 0 0", "join other 10 0 0", "tick 10", "hud").split("draw ")[1].split(" ");
        float x0 = Float.parseFloat(draw[1]), y0 = Float.parseFloat(draw[2]), x1 = Float.parseFloat(draw[3]);
        assertEquals("playerheartbeat:textures/gui/heart_radar.png", draw[0]);
        assertTrue(x1 - x0 >= 16 * 1.75f && x1 - x0 <= 16 * 2.25f, "scale " + (x1 - x0) / 16);
        assertEquals(240, (x0 + x1) / 2, 0.01);
        assertEquals(183, y0 + (x1 - x0) / 2, 0.01);
    }

    @Test
    void operatorsSwitchHeartbeats() throws Exception {
        String out = play("join me 0 0 0 2", "join other 10 0 0", "join op 500 0 0 4", "tick 10", "as me heartbeat disable", "tick 50", "hud",
                "as me heartbeat enable", "tick 30");
        assertTrue(out.contains("chat me: Heartbeats disabled.\nchat op: [me: Heartbeats disabled.]\n"));
        String disabled = out.substring(out.indexOf("disabled."), out.indexOf("chat me: Heartbeats enabled."));
        assertFalse(disabled.contains("sound") || disabled.contains("draw"));
        assertTrue(out.substring(out.indexOf("enabled.")).contains("sound"));
    }

    @Test
    void commandNeedsOperatorAndSubcommand() throws Exception {
        String out = play("join me 0 0 0", "join op 0 0 0 2", "as me heartbeat disable", "as op heartbeat", "as op heartbeat off");
        assertEquals(3, count(out, ": Unknown or incomplete command"));
        assertFalse(out.contains("Heartbeats"));
    }

    @Test
    void outOfRangeVolumeIsCorrected() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/playerheartbeat-client.toml"), "[\"Heartbeat Settings\"]\n\tvolume = 5.0\n");
        assertTrue(play("join me 0 0 0", "join other 10 0 0", "tick 20").contains("volume 1.4 pitch"));
        assertTrue(config().contains("volume = 2.0"));
    }

    @Test
    void sliderSetsAndSavesVolume() throws Exception {
        String out = play("options", "slide 0 0.5", "join me 0 0 0", "join other 10 0 0", "tick 20");
        assertTrue(out.contains("0 Heartbeat: 100%\n0 Heartbeat: 50%\n"));
        assertTrue(out.contains("volume 0.35 pitch"));
        assertTrue(config().contains("volume = 0.5"));
    }

    @Test
    void badActionsAreReportedAndTheGameGoesOn() throws Exception {
        String out = play("fly me", "join me 0 x 0", "move nobody 0 0 0", "join me 0 0 0", "join other 10 0 0", "tick 20");
        assertTrue(out.contains("error: unknown action fly\nerror: For input string: \"x\"\nerror: no player nobody\n"));
        assertTrue(out.contains("sound"));
    }
}
