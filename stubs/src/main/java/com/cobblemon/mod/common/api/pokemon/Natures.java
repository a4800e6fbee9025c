// Stand-in for Cobblemon's Natures (a few).
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.pokemon.*;import java.util.*;import net.minecraft.*;
public final class Natures{public static final Natures INSTANCE=new Natures();
List<Nature>natures=new ArrayList<>();
Natures(){for(String n:"adamant:ATTACK:SPECIAL_ATTACK modest:SPECIAL_ATTACK:ATTACK timid:SPEED:ATTACK".split(" ")){String[]p=n.split(":");natures.add(new Nature(class_2960.method_60655("cobblemon",p[0]),Stats.valueOf(p[1]),Stats.valueOf(p[2])));}}
public Nature getNature(class_2960 name){return natures.stream().filter(n->n.name().equals(name)).findFirst().orElse(null);}
public Nature getRandomNature(){return natures.get(new Random().nextInt(natures.size()));}}
