// Cobblemon.
package com.cobblemon.mod.common.battles;
public class PokemonBattle{}
