// Cobblemon.
package com.cobblemon.mod.common.api.abilities;
public interface Abilities{Abilities INSTANCE=new Abilities(){};
default AbilityTemplate getOrException(String name){return new AbilityTemplate(name);}}
