// Stand-in for Cobblemon's PokemonStoreManager: one party and one PC per player UUID, in memory.
package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.api.storage.pc.PCStore;
import java.util.*;
import net.minecraft.class_3222;

public class PokemonStoreManager {
    private final Map<UUID, PlayerPartyStore> parties = new HashMap<>();
    private final Map<UUID, PCStore> pcs = new HashMap<>();

    public PlayerPartyStore getParty(class_3222 player) { return parties.computeIfAbsent(player.method_5667(), u -> new PlayerPartyStore()); }
    public PCStore getPC(class_3222 player) { return pcs.computeIfAbsent(player.method_5667(), u -> new PCStore()); }
}
