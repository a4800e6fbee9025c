// Stand-in for Cobblemon's PlayerPartyStore: six slots.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;

public class PlayerPartyStore implements Iterable<Pokemon> {
    private final Pokemon[] slots = new Pokemon[6];

    public Pokemon get(int slot) { return slot >= 0 && slot < 6 ? slots[slot] : null; }
    public int occupied() { return (int) Arrays.stream(slots).filter(Objects::nonNull).count(); }
    public Iterator<Pokemon> iterator() { return Arrays.stream(slots).filter(Objects::nonNull).iterator(); }

    public PartyPosition getFirstAvailablePosition() {
        int i = Arrays.asList(slots).indexOf(null);
        return i < 0 ? null : new PartyPosition(i);
    }

    public boolean add(Pokemon pokemon) {
        PartyPosition pos = getFirstAvailablePosition();
        if (pos != null) slots[pos.getSlot()] = pokemon;
        return pos != null;
    }

    public boolean remove(Pokemon pokemon) {
        int i = Arrays.asList(slots).indexOf(pokemon);
        if (i >= 0) slots[i] = null;
        return i >= 0;
    }
}
