// Cobblemon.
package com.cobblemon.mod.common.api.storage.party;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;
public class PlayerPartyStore implements Iterable<Pokemon>{List<Pokemon>slots=Arrays.asList(new Pokemon[6]);
public Pokemon get(int slot){return slots.get(slot);}
public Iterator<Pokemon>iterator(){return slots.stream().filter(Objects::nonNull).iterator();}
public PartyPosition getFirstAvailablePosition(){int i=slots.indexOf(null);return i<0?null:new PartyPosition(i);}
public boolean add(Pokemon pokemon){int i=slots.indexOf(null);if(i>=0)slots.set(i,pokemon);return i>=0;}
public boolean remove(Pokemon pokemon){int i=slots.indexOf(pokemon);if(i>=0)slots.set(i,null);return i>=0;}}
