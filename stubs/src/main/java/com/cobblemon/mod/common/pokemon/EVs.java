// Cobblemon.
package com.cobblemon.mod.common.pokemon;
public class EVs extends PokemonStats{}
