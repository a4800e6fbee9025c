// Stand-in for Cobblemon's PokemonOnShoulderRenderer (a mixin target; its ShoulderData is used).
package com.cobblemon.mod.common.client.render.layer;

import com.cobblemon.mod.common.pokemon.FormData;
import java.util.Set;

public class PokemonOnShoulderRenderer {
    public record ShoulderData(FormData form, Set<String> aspects) {
        public FormData getForm() { return form; }
        public Set<String> getAspects() { return aspects; }
    }
}
