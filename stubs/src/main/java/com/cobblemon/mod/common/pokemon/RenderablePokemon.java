// Stand-in for Cobblemon's RenderablePokemon: species and aspects, with their wire format.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import java.util.*;
import net.minecraft.*;

public record RenderablePokemon(Species species, Set<String> aspects) {
    public static final Companion Companion = new Companion();

    public Species getSpecies() { return species; }
    public Set<String> getAspects() { return aspects; }

    public class_9129 saveToBuffer(class_9129 buf) {
        buf.method_10814(species.getResourceIdentifier().toString());
        buf.method_10804(aspects.size());
        aspects.forEach(buf::method_10814);
        return buf;
    }

    public static final class Companion {
        public RenderablePokemon loadFromBuffer(class_9129 buf) {
            Species species = PokemonSpecies.INSTANCE.getByIdentifier(class_2960.method_60654(buf.method_19772()));
            Set<String> aspects = new LinkedHashSet<>();
            for (int n = buf.method_10816(); n > 0; n--) aspects.add(buf.method_19772());
            return new RenderablePokemon(species, aspects);
        }
    }
}
