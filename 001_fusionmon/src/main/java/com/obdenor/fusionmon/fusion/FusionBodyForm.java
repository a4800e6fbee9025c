package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.Set;

/** La forma del cuerpo de una fusión a partir de sus aspectos. */
public final class FusionBodyForm {
    private FusionBodyForm() {
    }

    /** The body species' standard form named by a {@code fusionmon-body-} aspect; null when none or unknown. */
    public static FormData fromAspects(Set<String> aspects) {
        for (String aspect : aspects) {
            if (aspect.startsWith(FusionAspects.BODY)) {
                Species species = PokemonSpecies.INSTANCE.getByName(aspect.substring(FusionAspects.BODY.length()));
                return species != null ? species.getStandardForm() : null;
            }
        }
        return null;
    }
}
