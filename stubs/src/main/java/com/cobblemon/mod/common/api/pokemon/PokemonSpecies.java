// Cobblemon.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.api.types.*;import com.cobblemon.mod.common.pokemon.*;import java.util.*;
public class PokemonSpecies{public static PokemonSpecies INSTANCE=new PokemonSpecies();
Map<String,Species>species=new LinkedHashMap<>();
PokemonSpecies(){Map<String,ElementalType>types=new HashMap<>();
// Only six elemental types exist here, not Cobblemon's eighteen; species come from a bundled JSON
// file.
for(String t:"fire:E55C32 water:4A9BE8 grass:4DBC3C electric:EFD128 poison:A24BD8 ghost:9572E5".split(" ")){var p=t.split(":");types.put(p[0],new ElementalType(p[0],Integer.parseInt(p[1],16)));}
com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(getClass().getResourceAsStream("/stubdata/species.json"))).getAsJsonObject().entrySet().forEach(e->species.put(e.getKey(),new Species(e.getKey(),e.getValue().getAsString(),types)));}
public static Species getByName(String name){return INSTANCE.species.get(name);}
public static Collection<Species>getSpecies(){return INSTANCE.species.values();}}
