/*
 * Adds a heartbeat volume slider to the sound options screen by injecting at the end of its init,
 * after the screen has built the options list reached through the shadowed field. The slider
 * starts from the saved config volume, and its callback writes the new value back and saves the
 * config, so the overlay uses it on the next beat.
 */
package org.obririx.playerheartbeat.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.SoundOptionsScreen;
import net.minecraft.network.chat.Component;

import org.obririx.playerheartbeat.HeartbeatConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoundOptionsScreen.class)
public abstract class SoundOptionsScreenMixin extends Screen {

    /**
     * The name must match the target screen's field for the shadow to bind; the slider is added
     * only when it is non-null.
     */
    @Shadow
    private OptionsList f_244146_;

    protected SoundOptionsScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init()V", at = @At("TAIL"))
    private void addHeartbeatSlider(CallbackInfo ci) {

        // The slider's 0 to 1 covers the config's 0.0 to 2.0, and the label shows the volume as a
        // rounded percent; for example, 0.375 is a volume of 0.75 and displays as "Heartbeat: 75%".
        OptionInstance<Double> heartbeatSlider = new OptionInstance<>(
                "option.playerheartbeat.volume",
                OptionInstance.m_231498_(),
                (text, value) -> Component.m_237113_("Heartbeat: " + Math.round(value * 200.0) + "%"),
                OptionInstance.UnitDouble.INSTANCE,
                HeartbeatConfig.HEARTBEAT_VOLUME.get() / 2.0,
                newValue -> {
                    // Doubling maps the slider back to the config range; saving here writes the
                    // file on every value change, not when the screen closes.
                    HeartbeatConfig.HEARTBEAT_VOLUME.set(newValue * 2.0);
                    HeartbeatConfig.SPEC.save();
                }
        );

        if (this.f_244146_ != null) {
            this.f_244146_.m_232528_(heartbeatSlider);
        }
    }
}
