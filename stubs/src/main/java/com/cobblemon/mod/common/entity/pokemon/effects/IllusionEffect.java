// Cobblemon.
package com.cobblemon.mod.common.entity.pokemon.effects;
public class IllusionEffect{}
