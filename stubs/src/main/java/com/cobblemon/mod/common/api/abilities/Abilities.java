// Cobblemon.
package com.cobblemon.mod.common.api.abilities;
public final class Abilities{public static final Abilities INSTANCE=new Abilities();
public AbilityTemplate getOrException(String name){return new AbilityTemplate(name);}}
