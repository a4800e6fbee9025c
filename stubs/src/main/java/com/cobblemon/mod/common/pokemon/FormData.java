// Stand-in for Cobblemon's FormData: only the standard form, which follows its species.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.moves.Learnset;
import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import com.cobblemon.mod.common.api.types.ElementalType;
import java.util.Map;

public class FormData {
    private final Species species;

    public FormData(Species species) { this.species = species; }
    public Species getSpecies() { return species; }
    public String getName() { return "Normal"; }
    public ElementalType getPrimaryType() { return species.getPrimaryType(); }
    public ElementalType getSecondaryType() { return species.getSecondaryType(); }
    public Map<Stat, Integer> getBaseStats() { return species.getBaseStats(); }
    public Learnset getMoves() { return species.getMoves(); }
}
