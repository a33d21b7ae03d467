/*
 * Client heartbeat feedback driven by a threat level that HeartbeatPacket sets. Each client tick
 * advances a counter and plays the heartbeat sound when the level's interval is reached, and after
 * the hotbar overlay is drawn a tinted, pulsing heart icon is drawn above it. Both handlers share
 * the static level and do nothing while it is 0; the tick counter is not reset when the level
 * changes.
 */
package org.obririx.playerheartbeat.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.obririx.playerheartbeat.HeartbeatConfig;
import org.obririx.playerheartbeat.HeartbeatSounds;
import org.obririx.playerheartbeat.PlayerHeartbeat;

@Mod.EventBusSubscriber(modid = PlayerHeartbeat.MODID, value = Dist.CLIENT)
public class HeartbeatOverlay {

    private static final ResourceLocation HEART_TEXTURE = new ResourceLocation(PlayerHeartbeat.MODID, "textures/gui/heart_radar.png");
    /**
     * 0 means off and 1 to 3 choose rate, color and pulse; any other value beats every 100 ticks
     * and draws a white icon at a fixed scale of 2.
     */
    private static int currentThreatLevel = 0;
    private static int soundTicker = 0;

    public static void setThreatLevel(int level) {
        currentThreatLevel = level;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counts only in the END phase, so each client tick advances the counter once, and stops
        // counting while m_91104_ returns true.
        if (event.phase == TickEvent.Phase.START || Minecraft.m_91087_().m_91104_()) return;
        if (currentThreatLevel == 0) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        soundTicker++;
        // Ticks between beats: at level 2 a beat plays every 20 ticks, once a second at 20 ticks
        // per second.
        int frecuencia = switch (currentThreatLevel) {
            case 1 -> 35;
            case 2 -> 20;
            case 3 -> 10;
            default -> 100;
        };

        if (soundTicker >= frecuencia) {
            soundTicker = 0;
            float pitch = currentThreatLevel == 3 ? 1.2F : 1.0F;

            // Obtenemos el volumen del archivo de config
            final float configVolume = HeartbeatConfig.HEARTBEAT_VOLUME.get().floatValue();
            // Lo multiplicamos por un factor para el sonido sea más bajo por defecto
            final float finalVolume = configVolume * 0.7F;

            // The volume passed is the config value times 0.7, so 1.0 gives 0.7 and the maximum
            // 2.0 gives 1.4; level 3 also raises the pitch to 1.2.
            mc.f_91073_.m_6263_(mc.f_91074_, mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                    HeartbeatSounds.HEARTBEAT_PULSE.get(), SoundSource.PLAYERS, finalVolume, pitch);
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Post fires once for every HUD overlay; the icon is drawn once a frame, after the hotbar.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || currentThreatLevel == 0) return;

        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        GuiGraphics gui = event.getGuiGraphics();
        // Centers the 16-pixel icon: on a width of 480, xPos is 232, so the icon spans 232 to 248.
        int xPos = (width / 2) - 8;
        int yPos = height - 95;

        int color = 0xFFFFFF; // Blanco por defecto
        float baseScale = 2.0F;
        float pulse = 0.0f;
        long time = System.currentTimeMillis();

        // Higher levels pulse faster and wider: at level 3 the scale swings between 1.75 and 2.25
        // with a period of about 628 ms, which is 2π times 100.
        switch (currentThreatLevel) {
            case 1: // Amarillo
                color = 0xFFFF00;
                pulse = (float)Math.sin(time / 400.0) * 0.1f;
                break;
            case 2: // Naranja
                color = 0xFFA500;
                pulse = (float)Math.sin(time / 200.0) * 0.15f;
                break;
            case 3: // Rojo
                color = 0xFF0000;
                pulse = (float)Math.sin(time / 100.0) * 0.25f;
                break;
            default:
                // Nivel 0, no se mueve.
                break;
        }

        float finalScale = baseScale + pulse;
        gui.m_280168_().m_85836_();

        // The offset of 8 is half the 16-pixel icon, so the scaling applied between this offset
        // and its negation is centered on the icon's middle.
        gui.m_280168_().m_252880_(xPos + 8, yPos + 8, 0.0F);
        gui.m_280168_().m_85841_(finalScale, finalScale, 1.0F);
        gui.m_280168_().m_252880_(-(xPos + 8), -(yPos + 8), 0.0F);

        // aplicamos el color y transparencia 90% para que se vea transparente
        RenderSystem.setShaderColor(((color >> 16) & 0xFF) / 255.0F, ((color >> 8) & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, 0.9f);
        gui.m_280163_(HEART_TEXTURE, xPos, yPos, 0.0F, 0.0F, 16, 16, 16, 16);
        // Resets the tint to opaque white so later HUD drawing is not colored.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        gui.m_280168_().m_85849_();
    }
}
