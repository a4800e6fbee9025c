// Cobblemon.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.pokemon.stats.*;import net.minecraft.*;
public record Nature(class_2960 name,Stat increasedStat,Stat decreasedStat){
public class_2960 getName(){return name;}
public String getDisplayName(){return "cobblemon.nature."+name.method_12832();}
public Stat getIncreasedStat(){return increasedStat;}
public Stat getDecreasedStat(){return decreasedStat;}}
