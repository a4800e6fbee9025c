// Stand-in for Cobblemon's MoveSet (up to four moves).
package com.cobblemon.mod.common.api.moves;

import java.util.*;

public class MoveSet implements Iterable<Move> {
    private final List<Move> moves = new ArrayList<>();

    public boolean hasSpace() { return moves.size() < 4; }
    public void add(Move move) { if (hasSpace()) moves.add(move); }
    public List<Move> getMoves() { return List.copyOf(moves); }
    public Iterator<Move> iterator() { return getMoves().iterator(); }
}
