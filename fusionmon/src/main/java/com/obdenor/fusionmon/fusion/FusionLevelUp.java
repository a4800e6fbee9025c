/*
 * Subscribes to Cobblemon's level-up event so a fused Pokémon also learns its stored body's
 * level-up moves for every level crossed, filling free move slots first and benching the rest.
 * Pokémon without a stored body are left alone.
 */
package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.moves.BenchedMove;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;

import kotlin.Unit;

/** Al subir de nivel, una fusion aprende tambien los movimientos del cuerpo. */
public final class FusionLevelUp {
    private FusionLevelUp() {
    }

    public static void register() {
        CobblemonEvents.LEVEL_UP_EVENT.subscribe(Priority.NORMAL, event -> {
            learn(event.getPokemon(), event.getOldLevel(), event.getNewLevel());
            return Unit.INSTANCE;
        });
    }

    private static void learn(Pokemon pokemon, int oldLevel, int newLevel) {
        Pokemon body = FusionData.body(pokemon);
        if (body == null) {
            return;
        }
        // Starts above the old level: going from 10 to 12 checks levels 11 and 12 in the body's
        // learnset.
        for (int level = oldLevel + 1; level <= newLevel; level++) {
            for (MoveTemplate move : body.getForm().getMoves().getLevelUpMoves().getOrDefault(level, List.of())) {
                // A move already active or benched is skipped, so moves shared with the head are
                // not added twice.
                if (knows(pokemon, move)) {
                    continue;
                }
                if (pokemon.getMoveSet().hasSpace()) {
                    pokemon.getMoveSet().add(move.create());
                } else {
                    pokemon.getBenchedMoves().add(new BenchedMove(move, 0));
                }
            }
        }
    }

    /**
     * Templates are compared by identity against benched moves first, then active moves.
     */
    private static boolean knows(Pokemon pokemon, MoveTemplate move) {
        for (BenchedMove benched : pokemon.getBenchedMoves()) {
            if (benched.getMoveTemplate() == move) {
                return true;
            }
        }
        return pokemon.getMoveSet().getMoves().stream().anyMatch(known -> known.getTemplate() == move);
    }
}
