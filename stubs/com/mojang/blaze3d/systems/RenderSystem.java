// Stand-in of Minecraft.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float[] shaderColor = { 1, 1, 1, 1 };

    /**
     * Only stores the color, where the game applies it to rendering.
     */
    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor = new float[] { r, g, b, a };
    }
}
