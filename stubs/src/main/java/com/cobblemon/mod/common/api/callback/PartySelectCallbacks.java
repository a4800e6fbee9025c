// Stand-in for Cobblemon's PartySelectCallbacks: one selection per player, answered by the host console.
package com.cobblemon.mod.common.api.callback;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;import kotlin.*;import kotlin.jvm.functions.*;import net.minecraft.*;
public final class PartySelectCallbacks{public static final PartySelectCallbacks INSTANCE=new PartySelectCallbacks();
Map<UUID,Selection>open=new HashMap<>();
record Selection(class_2561 title,List<Pokemon>pokemon,Function1<class_3222,Unit>cancel,Function1<Pokemon,Unit>handler){}
public UUID createFromPokemon(class_3222 player,class_5250 title,List<Pokemon>pokemon,Function1<Pokemon,Boolean>canSelect,Function1<class_3222,Unit>cancel,Function1<Pokemon,Unit>handler){open.put(player.method_5667(),new Selection(title,List.copyOf(pokemon),cancel,handler));return UUID.randomUUID();}
public boolean pick(class_3222 player,int n){Selection s=open.get(player.method_5667());if(s==null||n<1||n>s.pokemon.size())return false;open.remove(player.method_5667()).handler.invoke(s.pokemon.get(n-1));return true;}
public boolean cancel(class_3222 player){Selection s=open.remove(player.method_5667());if(s!=null)s.cancel.invoke(player);return s!=null;}
public String describe(class_3222 player){Selection s=open.get(player.method_5667());if(s==null)return null;String out="Party selection: "+s.title.getString();int i=0;
for(Pokemon p:s.pokemon)out+="\n  "+(++i)+". "+p.getSpecies().getName()+" Lv. "+p.getLevel();return out;}}
