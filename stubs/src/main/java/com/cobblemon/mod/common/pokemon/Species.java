// Cobblemon.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.abilities.*;import com.cobblemon.mod.common.api.moves.*;import com.cobblemon.mod.common.api.pokemon.moves.*;import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.api.types.*;import java.util.*;import net.minecraft.*;
public class Species{static Map<String,MoveTemplate>MOVES=new HashMap<>();class_2960 id;FormData standardForm;List<AbilityTemplate>abilities=new ArrayList<>();
public Species(String key,String data,Map<String,ElementalType>types){String[]p=data.split("\\|"),t=p[0].split(" ");Map<Stat,Integer>baseStats=new HashMap<>();Learnset moves=new Learnset();
for(Stats s:Stats.values())baseStats.put(s,Integer.valueOf(p[1].split(" ")[s.ordinal()]));
for(String a:p[2].split(" "))abilities.add(Abilities.getOrException(a));
for(String m:p[3].split(" "))moves.getLevelUpMoves().computeIfAbsent(Integer.valueOf(m.split(":")[0]),l->new ArrayList<>()).add(MOVES.computeIfAbsent(m.split(":")[1],MoveTemplate::new));
id=class_2960.method_60655("cobblemon",key);standardForm=new FormData(this,types.get(t[0]),t.length>1?types.get(t[1]):null,baseStats,moves);}
public String getName(){var n=id.method_12832();return n.substring(0,1).toUpperCase()+n.substring(1);}
public class_2960 getResourceIdentifier(){return id;}
public class_5250 getTranslatedName(){return class_2561.method_43471("cobblemon.species."+id.method_12832()+".name");}
public FormData getStandardForm(){return standardForm;}
public ElementalType getPrimaryType(){return standardForm.primaryType();}
/**
 * Always gives the first listed ability and sets experience to the cube of the level (level 5
 * gives 125) whatever the species' growth group, where Cobblemon picks these per species.
 */
public Pokemon create(int level){Pokemon pokemon=new Pokemon();pokemon.species=this;pokemon.ability=abilities.get(0).create(false,null);
for(Stats s:Stats.values())pokemon.ivs.set(s,new Random().nextInt(32));pokemon.setExperienceAndUpdateLevel(level*level*level);pokemon.learn(0);pokemon.updateAspects();return pokemon;}}
