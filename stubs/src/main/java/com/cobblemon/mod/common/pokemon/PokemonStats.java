// Stand-in for Cobblemon's PokemonStats (IVs, EVs).
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import java.util.*;

public class PokemonStats {
    private final Map<Stat, Integer> values = new HashMap<>();

    public int getOrDefault(Stat stat) { return values.getOrDefault(stat, 0); }
    public void set(Stat stat, int value) { values.put(stat, value); }
}
