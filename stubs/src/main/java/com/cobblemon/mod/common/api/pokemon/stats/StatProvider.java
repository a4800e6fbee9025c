// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.stats;
public interface StatProvider{int getStatForPokemon(com.cobblemon.mod.common.pokemon.Pokemon pokemon,Stat stat);}
