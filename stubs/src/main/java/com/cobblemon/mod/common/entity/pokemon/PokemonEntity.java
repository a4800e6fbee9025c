// Stand-in for Cobblemon's PokemonEntity: a mob that carries its Pokémon.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.UUID;
import net.minecraft.*;

public class PokemonEntity extends class_1308 {
    private final Pokemon pokemon;
    private final class_1408 navigation;

    public PokemonEntity(class_3218 world, Pokemon pokemon) {
        super(world);
        this.pokemon = pokemon;
        navigation = new class_1408(this, world);
    }

    public Pokemon getPokemon() { return pokemon; }
    public void cry() { ((class_3218) method_37908()).events.add("cry " + pokemon.getSpecies().getName()); }
    public boolean isEvolving() { return false; }
    public UUID getBattleId() { return null; }
    public class_1408 getNavigation() { return navigation; }
}
