// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.aspect;
import java.util.*;
public interface AspectProvider{Companion Companion=new Companion();
Set<String>provide(com.cobblemon.mod.common.pokemon.Pokemon pokemon);
Set<String>provide(com.cobblemon.mod.common.api.pokemon.PokemonProperties properties);
class Companion{public List<AspectProvider>providers=new ArrayList<>();
public AspectProvider register(AspectProvider provider){providers.add(provider);return provider;}}}
