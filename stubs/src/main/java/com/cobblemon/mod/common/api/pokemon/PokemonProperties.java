// Cobblemon.
package com.cobblemon.mod.common.api.pokemon;
public class PokemonProperties{}
