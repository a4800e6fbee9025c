// Stand-in for Cobblemon's PokemonSpecies registry, read from stubdata/species.json.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.class_2960;

public final class PokemonSpecies {
    public static final PokemonSpecies INSTANCE = new PokemonSpecies();
    private final Map<class_2960, Species> species = new LinkedHashMap<>();

    private PokemonSpecies() {
        var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/stubdata/species.json"))).getAsJsonObject();
        json.entrySet().forEach(e -> species.put(class_2960.method_60655("cobblemon", e.getKey()), new Species(e.getKey(), e.getValue().getAsJsonObject())));
    }

    public Species getByName(String name) { return getByIdentifier(class_2960.method_60655("cobblemon", name)); }
    public Species getByIdentifier(class_2960 id) { return species.get(id); }
    public Collection<Species> getSpecies() { return species.values(); }
}
