// Cobblemon.
package com.cobblemon.mod.common.pokemon;
import java.util.*;import net.minecraft.*;
public record RenderablePokemon(Species species,Set<String>aspects,class_1799 heldItem){public static Companion Companion=new Companion();
public Species getSpecies(){return species;}
public Set<String>getAspects(){return aspects;}
public class_9129 saveToBuffer(class_9129 buf){buf.method_10814(species.getResourceIdentifier().method_12832()+" "+String.join(" ",aspects));return buf;}
/**
 * Held item always comes back empty, unlike Cobblemon, which also sends it.
 */
public static class Companion{public RenderablePokemon loadFromBuffer(class_9129 buf){List<String>parts=List.of(buf.method_19772().split(" "));
return new RenderablePokemon(com.cobblemon.mod.common.api.pokemon.PokemonSpecies.getByName(parts.get(0)),new TreeSet<>(parts.subList(1,parts.size())),class_1799.field_8037);}}}
