// Stand-in for Cobblemon's Moves registry: every name is a move, one template each.
package com.cobblemon.mod.common.api.moves;

import java.util.*;

public final class Moves {
    public static final Moves INSTANCE = new Moves();
    private final Map<String, MoveTemplate> moves = new HashMap<>();

    public MoveTemplate getByName(String name) { return moves.computeIfAbsent(name, MoveTemplate::new); }
}
