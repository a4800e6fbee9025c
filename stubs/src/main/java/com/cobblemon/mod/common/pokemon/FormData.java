// Cobblemon.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.pokemon.moves.*;import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.api.types.*;import java.util.*;
public record FormData(Species species,ElementalType primaryType,ElementalType secondaryType,Map<Stat,Integer>baseStats,Learnset moves){
public Species getSpecies(){return species;}
public ElementalType getPrimaryType(){return primaryType;}
public ElementalType getSecondaryType(){return secondaryType;}
public Map<Stat,Integer>getBaseStats(){return baseStats;}
public Learnset getMoves(){return moves;}}
