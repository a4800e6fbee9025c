// Cobblemon.
package com.cobblemon.mod.common.api.events.pokemon;
public record LevelUpEvent(com.cobblemon.mod.common.pokemon.Pokemon pokemon,int oldLevel,int newLevel){
public com.cobblemon.mod.common.pokemon.Pokemon getPokemon(){return pokemon;}
public int getOldLevel(){return oldLevel;}
public int getNewLevel(){return newLevel;}}
