/*
 * Recovers the body species' standard form from an aspect set by stripping the FusionAspects.BODY
 * prefix and looking up the rest as a species name.
 */
package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.Set;

public final class FusionBodyForm {
    private FusionBodyForm() {
    }

    /** The standard form of the body species a {@code fusionmon-body-} aspect names, or null. */
    public static FormData fromAspects(Set<String> aspects) {
        for (String aspect : aspects) {
            // The first matching aspect decides; if its name is unknown the result is null without
            // trying other matches.
            if (aspect.startsWith(FusionAspects.BODY)) {
                Species species = PokemonSpecies.getByName(aspect.substring(FusionAspects.BODY.length()));
                return species != null ? species.getStandardForm() : null;
            }
        }
        return null;
    }
}
