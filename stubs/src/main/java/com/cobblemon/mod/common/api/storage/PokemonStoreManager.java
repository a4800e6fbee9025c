// Cobblemon.
package com.cobblemon.mod.common.api.storage;
import com.cobblemon.mod.common.api.storage.party.*;import com.cobblemon.mod.common.api.storage.pc.*;import java.util.*;import net.minecraft.*;
public class PokemonStoreManager{Map<UUID,PlayerPartyStore>parties=new HashMap<>();Map<UUID,PCStore>pcs=new HashMap<>();
public PlayerPartyStore getParty(class_3222 player){return parties.computeIfAbsent(player.method_5667(),u->new PlayerPartyStore());}
public PCStore getPC(class_3222 player){return pcs.computeIfAbsent(player.method_5667(),u->new PCStore());}}
