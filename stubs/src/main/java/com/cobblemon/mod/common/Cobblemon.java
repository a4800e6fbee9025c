// Stand-in for Cobblemon's main object: the stat provider (by default the games' formula) and the storage.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.pokemon.stats.*;
import com.cobblemon.mod.common.api.storage.PokemonStoreManager;
import com.cobblemon.mod.common.pokemon.Pokemon;

public final class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    private StatProvider statProvider = Cobblemon::defaultStat;
    private final PokemonStoreManager storage = new PokemonStoreManager();

    public StatProvider getStatProvider() { return statProvider; }
    public void setStatProvider(StatProvider statProvider) { this.statProvider = statProvider; }
    public PokemonStoreManager getStorage() { return storage; }

    private static int defaultStat(Pokemon p, Stat stat) {
        int l = p.getLevel(), v = (2 * p.getForm().getBaseStats().get(stat) + p.getIvs().getOrDefault(stat) + p.getEvs().getOrDefault(stat) / 4) * l / 100;
        return stat == Stats.HP ? v + l + 10 : p.getNature().modifyStat(stat, v + 5);
    }
}
