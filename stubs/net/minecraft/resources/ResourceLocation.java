// Stand-in of Minecraft.
package net.minecraft.resources;

/**
 * Any characters pass here; the game rejects invalid ones with an exception.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
