// Stand-in for Cobblemon's IllusionEffect.
package com.cobblemon.mod.common.entity.pokemon.effects;
public class IllusionEffect{}
