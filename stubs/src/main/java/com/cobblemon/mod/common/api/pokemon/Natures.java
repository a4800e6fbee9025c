// Cobblemon.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.pokemon.*;import java.util.*;import net.minecraft.*;
public class Natures{public static Natures INSTANCE=new Natures();
Map<class_2960,Nature>natures=new HashMap<>();
/**
 * Only three natures exist here; Cobblemon registers all twenty-five.
 */
Natures(){for(String n:"adamant:ATTACK:SPECIAL_ATTACK modest:SPECIAL_ATTACK:ATTACK timid:SPEED:ATTACK".split(" ")){String[]p=n.split(":");var id=class_2960.method_60655("cobblemon",p[0]);natures.put(id,new Nature(id,Stats.valueOf(p[1]),Stats.valueOf(p[2])));}}
public static Nature getNature(class_2960 name){return INSTANCE.natures.get(name);}
public Nature getRandomNature(){return List.copyOf(natures.values()).get(new Random().nextInt(3));}}
