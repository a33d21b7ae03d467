// Stand-in of Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", new java.util.HashMap<>(), source -> true, null);

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            node = node.children().get(word);
            // Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
            if (node == null || !node.requirement().test(source)) throw new IllegalArgumentException("Unknown or incomplete command");
        }
        if (node.command() == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command().run(new com.mojang.brigadier.context.CommandContext<>(source));
    }
}
