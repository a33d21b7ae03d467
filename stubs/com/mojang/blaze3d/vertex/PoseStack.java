// Stand-in of Minecraft.
package com.mojang.blaze3d.vertex;

public class PoseStack extends org.joml.Matrix4fStack {
    public PoseStack() {
        // JOML caps the depth here, unlike Minecraft's unbounded pose stack.
        super(16);
    }

    public void m_85836_() {
        pushMatrix();
    }

    public void m_252880_(float x, float y, float z) {
        translate(x, y, z);
    }

    public void m_85841_(float x, float y, float z) {
        scale(x, y, z);
    }

    public void m_85849_() {
        popMatrix();
    }
}
