// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.stats;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;import net.minecraft.*;
public interface StatProvider{int getStatForPokemon(Pokemon pokemon,Stat stat);
/**
 * Every method but getStatForPokemon throws UnsupportedOperationException in this stub.
 */
private static<T>T none(){throw new UnsupportedOperationException();}
default Collection<Stat>all(){return none();}
default Collection<Stat>ofType(Stat.Type type){return none();}
default void provide(Species species){none();}
default EVs createEmptyEVs(){return none();}
default IVs createEmptyIVs(int minPerfectIVs){return none();}
default String toShowdown(Species species){return none();}
default Stat fromIdentifier(class_2960 identifier){return none();}
default Stat fromIdentifierOrThrow(class_2960 identifier){return none();}
default Stat decode(class_9129 buffer){return none();}
default void encode(class_9129 buffer,Stat stat){none();}}
