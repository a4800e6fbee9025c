/*
 * Marks fused Pokémon through Cobblemon aspects: a fused Pokémon gets FUSION plus BODY followed by
 * the body species' path, such as fusionmon-body-charmander, which FusionBodyForm parses back.
 */
package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.Set;

public class FusionAspects implements AspectProvider {
    public static final String FUSION = "fusionmon-fusion";
    public static final String BODY = "fusionmon-body-";

    public static Set<String> of(Species body) {
        return Set.of(FUSION, BODY + FusionData.id(body));
    }

    @Override
    public Set<String> provide(Pokemon pokemon) {
        Pokemon body = FusionData.body(pokemon);
        return body == null ? Set.of() : of(body.getSpecies());
    }

    @Override
    public Set<String> provide(PokemonProperties properties) {
        // Properties carry no stored body, so they never yield fusion aspects.
        return Set.of();
    }
}
