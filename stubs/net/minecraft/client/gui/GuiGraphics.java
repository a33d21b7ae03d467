// Stand-in of Minecraft.
package net.minecraft.client.gui;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280163_(net.minecraft.resources.ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        Vector3f from = pose.transformPosition(new Vector3f(x, y, 0)), to = pose.transformPosition(new Vector3f(x + width, y + height, 0));
        float[] c = com.mojang.blaze3d.systems.RenderSystem.shaderColor;
        // Prints the transformed corners and shader color instead of drawing, as the game would.
        System.out.printf(java.util.Locale.ROOT, "draw %s %.1f %.1f %.1f %.1f color %.2f %.2f %.2f %.2f%n", texture, from.x, from.y, to.x, to.y,
                c[0], c[1], c[2], c[3]);
    }
}
