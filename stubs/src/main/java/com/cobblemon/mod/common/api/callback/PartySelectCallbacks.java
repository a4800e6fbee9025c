// Stand-in for Cobblemon's PartySelectCallbacks: one open party selection per player, answered by the host console.
package com.cobblemon.mod.common.api.callback;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.minecraft.*;

public final class PartySelectCallbacks {
    public static final PartySelectCallbacks INSTANCE = new PartySelectCallbacks();
    private final Map<UUID, Selection> open = new HashMap<>();

    private record Selection(class_2561 title, List<Pokemon> pokemon, List<Boolean> enabled, Function1<class_3222, Unit> cancel, Function1<Pokemon, Unit> handler) {}

    public void createFromPokemon(class_3222 player, class_2561 title, List<Pokemon> pokemon, Function1<Pokemon, Boolean> canSelect,
            Function1<class_3222, Unit> cancel, Function1<Pokemon, Unit> handler) {
        open.put(player.method_5667(), new Selection(title, List.copyOf(pokemon), pokemon.stream().map(canSelect::invoke).toList(), cancel, handler));
    }

    public boolean pick(class_3222 player, int n) {
        Selection s = open.get(player.method_5667());
        if (s == null || n < 1 || n > s.pokemon.size() || !s.enabled.get(n - 1)) return false;
        open.remove(player.method_5667());
        s.handler.invoke(s.pokemon.get(n - 1));
        return true;
    }

    public boolean cancel(class_3222 player) {
        Selection s = open.remove(player.method_5667());
        if (s != null) s.cancel.invoke(player);
        return s != null;
    }

    public String describe(class_3222 player) {
        Selection s = open.get(player.method_5667());
        if (s == null) return null;
        StringBuilder out = new StringBuilder("Party selection: " + s.title.getString());
        for (int i = 0; i < s.pokemon.size(); i++) {
            out.append("\n  ").append(i + 1).append(". ").append(s.pokemon.get(i).getDisplayName().getString())
                    .append(" Lv. ").append(s.pokemon.get(i).getLevel()).append(s.enabled.get(i) ? "" : " (not selectable)");
        }
        return out.toString();
    }
}
