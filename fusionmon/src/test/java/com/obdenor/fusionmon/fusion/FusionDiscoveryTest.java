/*
 * Checks the fusion album. The first fusion of a head/body pair posts a discovery message, and
 * repeating that pair does not. After a restart the album also lists a fusion the player already
 * owns but never discovered.
 */
package com.obdenor.fusionmon.fusion;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.obdenor.fusionmon.GameTest;
import com.obdenor.fusionmon.network.FusionChoicePayload;
import com.obdenor.fusionmon.network.OpenFusionAlbumPayload;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import org.junit.jupiter.api.Test;
import stubhost.Game;
import stubhost.Launcher;

class FusionDiscoveryTest extends GameTest {
    @Test void theAlbumRecordsEachPairOnceKeepsItAndCountsFusionsAlreadyOwned() {
        play("/give fusionmon:fusion_injector 2", "/pokegive pikachu", "/pokegive gengar", "/pokegive pikachu", "/pokegive gengar",
                "use", "pick 1", "pick 1");
        ClientPlayNetworking.send(new FusionChoicePayload(true, false, false, false));
        assertEquals("New fusion discovered: Pikachu/Gengar!", Game.player.messages.getLast().getString());
        play("esc", "use", "pick 2", "pick 1");
        ClientPlayNetworking.send(new FusionChoicePayload(true, false, false, false));
        // The second fusion adds no discovery message, so there is still only one.
        assertEquals(1, Game.player.messages.stream().filter(message -> message.getString().startsWith("New fusion")).count());

        var squirtle = PokemonSpecies.getByName("squirtle").create(5);
        FusionData.fuse(squirtle, PokemonSpecies.getByName("bulbasaur").create(5), squirtle.getNature(), squirtle.getAbility());
        Cobblemon.INSTANCE.getStorage().getPC(Game.player).add(squirtle);
        // The Squirtle/Bulbasaur fusion goes straight into the PC without being recorded. The
        // restart makes it appear in the album anyway.
        Launcher.restart();
        play("esc", "/give fusionmon:fusion_injector", "sneak use");
        // Sneaking while using the injector sends the album, with the discovered pair first and
        // the owned one after it.
        assertEquals(new OpenFusionAlbumPayload(List.of("pikachu/gengar", "squirtle/bulbasaur")), Game.sent.getLast());
    }
}
