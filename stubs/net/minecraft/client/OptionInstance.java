// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    private final Component caption;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString, ValueSet<T> values, T initialValue,
            Consumer<T> onValueUpdate) {
        this.caption = Component.m_237113_(captionKey);
        this.toString = toString;
        this.values = values;
        this.value = initialValue;
        this.onValueUpdate = onValueUpdate;
    }

    public static <T> TooltipSupplier<T> m_231498_() {
        return value -> null;
    }

    public String text() {
        return toString.toString(caption, value).text();
    }

    public void slide(double position) {
        T newValue = values.fromSliderValue(position);
        if (!newValue.equals(value)) onValueUpdate.accept(value = newValue);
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

        public Double fromSliderValue(double position) {
            return Math.max(0.0, Math.min(1.0, position));
        }
    }
}
