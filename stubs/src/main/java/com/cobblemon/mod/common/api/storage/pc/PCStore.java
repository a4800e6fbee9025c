// Stand-in for Cobblemon's PCStore: an unbounded list.
package com.cobblemon.mod.common.api.storage.pc;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;

public class PCStore implements Iterable<Pokemon> {
    private final List<Pokemon> pokemon = new ArrayList<>();

    public boolean add(Pokemon p) { return pokemon.add(p); }
    public Iterator<Pokemon> iterator() { return List.copyOf(pokemon).iterator(); }
}
