// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/**
 * The value is fixed here, where the game's option can be set and then calls onValueUpdate.
 */
public record OptionInstance<T>(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> stringifier, ValueSet<T> values, T value,
        Consumer<T> onValueUpdate) {
    public static <T> TooltipSupplier<T> m_231498_() {
        return value -> null;
    }

    public interface TooltipSupplier<T> {
        Component apply(T value);
    }

    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }

    public interface ValueSet<T> {
    }

    public enum UnitDouble implements ValueSet<Double> {
        INSTANCE
    }
}
