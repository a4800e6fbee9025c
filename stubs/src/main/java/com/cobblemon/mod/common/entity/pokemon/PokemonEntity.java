// Cobblemon.
package com.cobblemon.mod.common.entity.pokemon;
import com.cobblemon.mod.common.pokemon.*;import net.minecraft.*;
public class PokemonEntity extends class_1308{Pokemon pokemon;
public PokemonEntity(class_3218 world,Pokemon pokemon){super(world);this.pokemon=pokemon;}
public Pokemon getPokemon(){return pokemon;}
public void cry(){((class_3218)method_37908()).events.add("cry "+pokemon.getSpecies().getName());}
public boolean isEvolving(){return false;}
public java.util.UUID getBattleId(){return null;}
public class_1408 getNavigation(){return new class_1408(this,method_37908());}}
