// Cobblemon.
package com.cobblemon.mod.common.api.callback;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;import kotlin.*;import kotlin.jvm.functions.*;import net.minecraft.*;
public class PartySelectCallbacks{public static PartySelectCallbacks INSTANCE=new PartySelectCallbacks();
Map<class_3222,Selection>open=new HashMap<>();
record Selection(class_2561 title,List<Pokemon>pokemon,Function1<class_3222,Unit>cancel,Function1<Pokemon,Unit>handler){}
/**
 * canSelect is ignored here, so any listed Pokémon can be picked, unlike Cobblemon, which checks
 * it.
 */
public void createFromPokemon(class_3222 player,class_2561 title,List<Pokemon>pokemon,Function1<Pokemon,Boolean>canSelect,Function1<class_3222,Unit>cancel,Function1<Pokemon,Unit>handler){open.put(player,new Selection(title,pokemon,cancel,handler));}
public void pick(class_3222 player,int n){Selection s=open.get(player);if(s!=null&&n>0&&n<=s.pokemon.size())open.remove(player).handler.invoke(s.pokemon.get(n-1));}
public void cancel(class_3222 player){Selection s=open.remove(player);if(s!=null)s.cancel.invoke(player);}
public String describe(class_3222 player){Selection s=open.get(player);if(s==null)return "";String out="Party selection: "+s.title.getString();int i=0;
for(Pokemon p:s.pokemon)out+="\n  "+(++i)+". "+p.getSpecies().getName()+" Lv. "+p.getLevel();return out+"\n";}}
