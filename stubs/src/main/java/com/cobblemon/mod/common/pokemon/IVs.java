// Cobblemon.
package com.cobblemon.mod.common.pokemon;
public class IVs extends PokemonStats{}
