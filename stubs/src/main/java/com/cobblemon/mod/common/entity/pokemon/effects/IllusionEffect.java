// Stand-in for Cobblemon's IllusionEffect (a disguise for a sent-out Pokémon; unused here).
package com.cobblemon.mod.common.entity.pokemon.effects;

public class IllusionEffect {
}
