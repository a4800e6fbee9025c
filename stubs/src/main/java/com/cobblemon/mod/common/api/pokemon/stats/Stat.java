// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.stats;
public interface Stat{enum Type{}}
