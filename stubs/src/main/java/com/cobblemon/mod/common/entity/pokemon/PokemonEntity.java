// Cobblemon.
package com.cobblemon.mod.common.entity.pokemon;
import com.cobblemon.mod.common.pokemon.*;import net.minecraft.*;
public class PokemonEntity extends class_1308{Pokemon pokemon;
public PokemonEntity(class_3218 world,Pokemon pokemon){super(world);this.pokemon=pokemon;}
public Pokemon getPokemon(){return pokemon;}
/**
 * Makes no sound here, unlike Cobblemon's cry.
 */
public void cry(){}
public boolean isEvolving(){return false;}
public java.util.UUID getBattleId(){return null;}
public class_1408 method_5942(){return new class_1408(this,method_37908());}}
