// Stand-in for Cobblemon's StatProvider interface.
package com.cobblemon.mod.common.api.pokemon.stats;

import com.cobblemon.mod.common.pokemon.Pokemon;

public interface StatProvider {
    int getStatForPokemon(Pokemon pokemon, Stat stat);
}
