// Stand-in for Cobblemon's PokemonStats.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.pokemon.stats.*;import java.util.*;
public class PokemonStats{Map<Stat,Integer>values=new HashMap<>();
public int getOrDefault(Stat stat){return values.getOrDefault(stat,0);}
public void set(Stat stat,int value){values.put(stat,value);}}
