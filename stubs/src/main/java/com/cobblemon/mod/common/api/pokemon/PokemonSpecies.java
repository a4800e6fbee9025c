// Stand-in for Cobblemon's PokemonSpecies, read from stubdata/species.json.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.api.types.*;import com.cobblemon.mod.common.pokemon.*;import com.google.gson.*;import java.io.*;import java.util.*;
public final class PokemonSpecies{public static final PokemonSpecies INSTANCE=new PokemonSpecies();
Map<String,Species>species=new LinkedHashMap<>();
PokemonSpecies(){Map<String,ElementalType>types=new HashMap<>();
for(String t:"fire:E55C32 water:4A9BE8 grass:4DBC3C electric:EFD128 poison:A24BD8 ghost:9572E5".split(" "))types.put(t.split(":")[0],new ElementalType(t.split(":")[0],Integer.parseInt(t.split(":")[1],16)));
JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/stubdata/species.json"))).getAsJsonObject().entrySet().forEach(e->species.put(e.getKey(),new Species(e.getKey(),e.getValue().getAsString(),types)));}
public Species getByName(String name){return species.get(name);}
public Collection<Species>getSpecies(){return species.values();}}
