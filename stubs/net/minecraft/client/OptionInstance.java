// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public record OptionInstance<T>(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> stringifier, ValueSet<T> values, T value,
        Consumer<T> onValueUpdate) {
    public static <T> TooltipSupplier<T> m_231498_() { return value -> null; }

    public String text() { return stringifier.toString(Component.m_237113_(captionKey), value).text(); }

    // Moving the slider keeps the value in range and reports a change; the option with the new value is returned.
    public OptionInstance<T> slide(double position) {
        T newValue = values.fromSliderValue(position);
        if (!newValue.equals(value)) onValueUpdate.accept(newValue);
        return new OptionInstance<>(captionKey, tooltip, stringifier, values, newValue, onValueUpdate);
    }

    public interface TooltipSupplier<T> {
        Component apply(T value);
    }

    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }

    public interface ValueSet<T> {
        T fromSliderValue(double position);
    }

    public enum UnitDouble implements ValueSet<Double> {
        INSTANCE;

        public Double fromSliderValue(double position) { return Math.max(0.0, Math.min(1.0, position)); }
    }
}
