// Stand-in of Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    void register(Object target);

    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                listeners.add(event -> {
                    try {
                        ((Consumer<Event>) listener).accept(event);
                    } catch (ClassCastException e) {
                        // Only a failed cast of the argument itself means the event is of another type.
                        if (!e.getStackTrace()[0].getClassName().equals(getClass().getName())) throw e;
                    }
                });
            }

            public void register(Object target) {
                boolean isClass = target instanceof Class;
                for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        listeners.add(event -> {
                            try {
                                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(isClass ? null : target, event);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e.getCause());
                            }
                        });
                    }
                }
            }

            public void post(Event event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
            }
        };
    }
}
