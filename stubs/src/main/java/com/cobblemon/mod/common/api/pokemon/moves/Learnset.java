// Stand-in for Cobblemon's Learnset (level-up moves only).
package com.cobblemon.mod.common.api.pokemon.moves;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import java.util.*;

public class Learnset {
    private final Map<Integer, List<MoveTemplate>> levelUpMoves = new TreeMap<>();

    public Map<Integer, List<MoveTemplate>> getLevelUpMoves() { return levelUpMoves; }

    public Set<MoveTemplate> getLevelUpMovesUpTo(int level) {
        Set<MoveTemplate> moves = new LinkedHashSet<>();
        levelUpMoves.forEach((l, m) -> { if (l <= level) moves.addAll(m); });
        return moves;
    }
}
