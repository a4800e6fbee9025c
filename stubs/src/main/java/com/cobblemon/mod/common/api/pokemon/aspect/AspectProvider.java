// Stand-in for Cobblemon's AspectProvider.
package com.cobblemon.mod.common.api.pokemon.aspect;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;
public interface AspectProvider{Companion Companion=new Companion();
Set<String>provide(Pokemon pokemon);
final class Companion{List<AspectProvider>providers=new ArrayList<>();
public void register(AspectProvider provider){providers.add(provider);}
public List<AspectProvider>getProviders(){return providers;}}}
