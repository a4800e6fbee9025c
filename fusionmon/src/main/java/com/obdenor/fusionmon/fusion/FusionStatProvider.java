/*
 * Wraps another StatProvider: unfused Pokémon and every method except getStatForPokemon go to the
 * delegate, while a fused Pokémon gets stats from base stats blended from its own form and its
 * stored body's form. fusedBase weights two to one toward the head for HP, Special Attack and
 * Special Defence and toward the body otherwise, applies FusionConfig.statBonusPercent and caps at
 * MAX_BASE. getStatForPokemon feeds that into a level, IV, EV and nature formula, and
 * fusedBaseStats gives the same six bases in ORDER for previews.
 */
package com.obdenor.fusionmon.fusion;

import com.obdenor.fusionmon.FusionConfig;
import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import com.cobblemon.mod.common.api.pokemon.stats.StatProvider;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.EVs;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.Nature;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_9129;

/**
 * Stats de las fusiones con la formula de Infinite Fusion: HP, Ataque Especial y Defensa Especial
 * salen sobre todo de la cabeza; Ataque, Defensa y Velocidad, del cuerpo. Sin fusion, manda la
 * calculadora envuelta.
 */
public class FusionStatProvider implements StatProvider {
    /**
     * Fixes the position of each stat in the list fusedBaseStats returns.
     */
    private static final List<Stats> ORDER = List.of(Stats.HP, Stats.ATTACK, Stats.DEFENCE,
            Stats.SPECIAL_ATTACK, Stats.SPECIAL_DEFENCE, Stats.SPEED);
    private static final List<Stats> FROM_HEAD = List.of(Stats.HP, Stats.SPECIAL_ATTACK, Stats.SPECIAL_DEFENCE);
    private static final int MAX_BASE = 255;

    private final StatProvider delegate;

    public FusionStatProvider(StatProvider delegate) {
        this.delegate = delegate;
    }

    /** The six fused base stats, bonus and cap included. */
    public static List<Integer> fusedBaseStats(FormData head, FormData body) {
        return ORDER.stream().map(stat -> fusedBase(head, body, stat)).toList();
    }

    private static int fusedBase(FormData head, FormData body, Stat stat) {
        int fromHead = head.getBaseStats().getOrDefault(stat, 0);
        int fromBody = body.getBaseStats().getOrDefault(stat, 0);
        // Integer division floors: head 65 with body 60 on a head stat gives (130 + 60) / 3 = 63;
        // a stat missing from a form counts as 0.
        int base = FROM_HEAD.contains(stat) ? (2 * fromHead + fromBody) / 3 : (2 * fromBody + fromHead) / 3;
        // With a 10 percent bonus, 63 becomes 63 * 110 / 100 = 69; results above 255 are capped.
        return Math.min(MAX_BASE, base * (100 + FusionConfig.statBonusPercent()) / 100);
    }

    @Override
    public int getStatForPokemon(Pokemon pokemon, Stat stat) {
        // The body is loaded from NBT on every stat query.
        Pokemon body = FusionData.body(pokemon);
        if (body == null) {
            return delegate.getStatForPokemon(pokemon, stat);
        }
        int level = pokemon.getLevel();
        int base = fusedBase(pokemon.getForm(), body.getForm(), stat);
        // Base 63, IV 31 and EV 252 at level 50: (126 + 31 + 63) * 50 / 100 = 110.
        int value = (2 * base + pokemon.getIvs().getOrDefault(stat) + pokemon.getEvs().getOrDefault(stat) / 4) * level / 100;
        if (stat == Stats.HP) {
            // HP adds level plus 10: 110 + 50 + 10 = 170 in the example above.
            return value + level + 10;
        }
        Nature nature = pokemon.getNature();
        double boost = stat == nature.getIncreasedStat() ? 1.1 : stat == nature.getDecreasedStat() ? 0.9 : 1.0;
        // Other stats add 5 and apply the nature factor, truncated: (110 + 5) * 1.1 gives 126.
        return (int) ((value + 5) * boost);
    }

    @Override public Collection<Stat> all() { return delegate.all(); }
    @Override public Collection<Stat> ofType(Stat.Type type) { return delegate.ofType(type); }
    @Override public void provide(Species species) { delegate.provide(species); }
    @Override public EVs createEmptyEVs() { return delegate.createEmptyEVs(); }
    @Override public IVs createEmptyIVs(int minPerfectIVs) { return delegate.createEmptyIVs(minPerfectIVs); }
    @Override public String toShowdown(Species species) { return delegate.toShowdown(species); }
    @Override public Stat fromIdentifier(class_2960 identifier) { return delegate.fromIdentifier(identifier); }
    @Override public Stat fromIdentifierOrThrow(class_2960 identifier) { return delegate.fromIdentifierOrThrow(identifier); }
    @Override public Stat decode(class_9129 buffer) { return delegate.decode(buffer); }
    @Override public void encode(class_9129 buffer, Stat stat) { delegate.encode(buffer, stat); }
}
