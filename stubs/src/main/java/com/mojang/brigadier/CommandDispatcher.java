// Stand-in for Brigadier's CommandDispatcher: parses input through the registered tree and runs the matched command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> ctx = find(roots, new StringReader(input), Map.of(), source, "Unknown command: ");
        return ctx.getCommand().run(ctx);
    }

    private CommandContext<S> find(List<ArgumentBuilder<S, ?>> nodes, StringReader in, Map<String, Object> args, S source,
                                   String unknown) throws CommandSyntaxException {
        CommandSyntaxException error = new CommandSyntaxException(unknown + in.getString());
        if (!in.canRead()) throw error;
        for (ArgumentBuilder<S, ?> node : nodes) {
            if (!node.getRequirement().test(source)) continue;
            StringReader r = new StringReader(in);
            Map<String, Object> a = new HashMap<>(args);
            try {
                if (!node.parse(r, a)) continue;
                if (!r.canRead()) {
                    if (node.getCommand() != null) return new CommandContext<>(source, a, node.getCommand());
                    continue;
                }
                if (r.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data: " + r.getRemaining());
                r.skip();
                return find(node.getChildren(), r, a, source, "Incomplete or incorrect command: ");
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
