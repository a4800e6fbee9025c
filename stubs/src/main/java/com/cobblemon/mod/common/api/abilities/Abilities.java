// Cobblemon.
package com.cobblemon.mod.common.api.abilities;
public final class Abilities{public static final Abilities INSTANCE=new Abilities();
/**
 * This stub returns a template for any name, whereas Cobblemon throws for unknown names.
 */
public static AbilityTemplate getOrException(String name){return new AbilityTemplate(name);}}
