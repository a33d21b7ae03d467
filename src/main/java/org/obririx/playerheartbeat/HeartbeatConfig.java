/*
 * Defines a client config spec holding one heartbeat volume; the static block defines the value
 * before building SPEC, so both are set once the class loads.
 */
package org.obririx.playerheartbeat;

import net.minecraftforge.common.ForgeConfigSpec;

public class HeartbeatConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue HEARTBEAT_VOLUME;

    static {
        BUILDER.push("Heartbeat Settings");

        // Default 1.0; the overlay multiplies it by 0.7 and the sound menu slider shows it halved.
        HEARTBEAT_VOLUME = BUILDER
                .comment("Heartbeat volume (from 0.0 to 2.0)")
                .defineInRange("volume", 1.0D, 0.0D, 2.0D);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
