// Cobblemon.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.pokemon.stats.*;
public class PokemonStats extends java.util.HashMap<Stat,Integer>{
public int getOrDefault(Stat stat){return getOrDefault(stat,0);}
public void set(Stat stat,int value){put(stat,value);}}
