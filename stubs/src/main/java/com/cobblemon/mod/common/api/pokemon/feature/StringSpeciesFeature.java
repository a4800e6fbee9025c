// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.feature;
public record StringSpeciesFeature(String name,String value){
/**
 * Only recomputes aspects; the feature itself is not stored on the Pokémon.
 */
public void apply(com.cobblemon.mod.common.pokemon.Pokemon pokemon){pokemon.updateAspects();}}
