// Stand-in of Brigadier.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public record LiteralArgumentBuilder<S>(String literal, java.util.Map<String, LiteralArgumentBuilder<S>> children, Predicate<S> requirement, Command<S> command) {
    /**
     * Returns a copy that shares children, where Brigadier's builder updates itself and returns
     * itself.
     */
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        return new LiteralArgumentBuilder<>(literal, children, requirement, command);
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.put(child.literal, child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        return new LiteralArgumentBuilder<>(literal, children, requirement, command);
    }
}
