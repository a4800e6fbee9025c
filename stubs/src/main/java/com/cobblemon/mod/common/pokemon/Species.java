// Stand-in for Cobblemon's Species, read from an entry of stubdata/species.json.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.abilities.*;
import com.cobblemon.mod.common.api.moves.*;
import com.cobblemon.mod.common.api.pokemon.moves.Learnset;
import com.cobblemon.mod.common.api.pokemon.stats.*;
import com.cobblemon.mod.common.api.types.*;
import com.google.gson.*;
import java.util.*;
import net.minecraft.*;

public class Species {
    private final String name;
    private final class_2960 id;
    private final ElementalType primaryType, secondaryType;
    private final Map<Stat, Integer> baseStats = new LinkedHashMap<>();
    private final Learnset moves = new Learnset();
    final List<AbilityTemplate> abilities = new ArrayList<>();
    private final FormData standardForm = new FormData(this);

    public Species(String key, JsonObject o) {
        name = o.get("name").getAsString();
        id = class_2960.method_60655("cobblemon", key);
        JsonArray types = o.getAsJsonArray("types");
        primaryType = ElementalTypes.INSTANCE.get(types.get(0).getAsString());
        secondaryType = types.size() > 1 ? ElementalTypes.INSTANCE.get(types.get(1).getAsString()) : null;
        for (Stats s : Stats.values()) baseStats.put(s, o.getAsJsonArray("stats").get(s.ordinal()).getAsInt());
        for (JsonElement a : o.getAsJsonArray("abilities")) abilities.add(Abilities.INSTANCE.getOrException(a.getAsString()));
        for (JsonElement m : o.getAsJsonArray("moves")) {
            String[] p = m.getAsString().split(":");
            moves.getLevelUpMoves().computeIfAbsent(Integer.valueOf(p[0]), l -> new ArrayList<>()).add(Moves.INSTANCE.getByName(p[1]));
        }
    }

    public String getName() { return name; }
    public class_2960 getResourceIdentifier() { return id; }
    public class_5250 getTranslatedName() { return class_2561.method_43471("cobblemon.species." + id.method_12832() + ".name"); }
    public FormData getStandardForm() { return standardForm; }
    public ElementalType getPrimaryType() { return primaryType; }
    public ElementalType getSecondaryType() { return secondaryType; }
    public Map<Stat, Integer> getBaseStats() { return baseStats; }
    public Learnset getMoves() { return moves; }

    public Pokemon create(int level) {
        Pokemon pokemon = new Pokemon();
        pokemon.setSpecies(this);
        pokemon.setLevel(level);
        List<MoveTemplate> known = new ArrayList<>(moves.getLevelUpMovesUpTo(pokemon.getLevel()));
        known.subList(Math.max(0, known.size() - 4), known.size()).forEach(m -> pokemon.getMoveSet().add(m.create()));
        return pokemon;
    }
}
