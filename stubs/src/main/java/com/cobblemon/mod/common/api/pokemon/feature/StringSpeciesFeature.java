// Stand-in for Cobblemon's StringSpeciesFeature: a named string value kept on the Pokémon.
package com.cobblemon.mod.common.api.pokemon.feature;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class StringSpeciesFeature {
    private final String name, value;

    public StringSpeciesFeature(String name, String value) { this.name = name; this.value = value; }

    public void apply(Pokemon pokemon) {
        pokemon.getFeatures().put(name, value);
        pokemon.updateAspects();
    }
}
