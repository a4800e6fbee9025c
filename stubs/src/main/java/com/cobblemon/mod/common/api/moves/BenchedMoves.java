// Stand-in for Cobblemon's BenchedMoves (one entry per move).
package com.cobblemon.mod.common.api.moves;

import java.util.*;

public class BenchedMoves implements Iterable<BenchedMove> {
    private final List<BenchedMove> moves = new ArrayList<>();

    public void add(BenchedMove move) {
        moves.removeIf(m -> m.getMoveTemplate() == move.getMoveTemplate());
        moves.add(move);
    }

    public Iterator<BenchedMove> iterator() { return List.copyOf(moves).iterator(); }
}
