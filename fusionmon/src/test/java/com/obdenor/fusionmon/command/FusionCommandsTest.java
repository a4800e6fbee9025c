/*
 * Checks the creator-only /fusionmon commands. They are unknown until the fusionmon-devtools file
 * exists. spawn creates a fused entity at the given level, and forget clears the player's
 * discovered fusions.
 */
package com.obdenor.fusionmon.command;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.obdenor.fusionmon.GameTest;
import com.obdenor.fusionmon.fusion.FusionData;
import com.obdenor.fusionmon.fusion.FusionDiscovery;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import stubhost.Game;

class FusionCommandsTest extends GameTest {
    @Test void creatorCommandsNeedTheToolsAndKnownSpecies() throws Exception {
        // Without the devtools file the command does not exist at all.
        assertTrue(play("/fusionmon spawn pikachu gengar 30").contains("Unknown command"));
        Files.createFile(dir.resolve("config/fusionmon-devtools"));
        assertTrue(play("/fusionmon spawn pikachu missingno").contains("Unknown species: missingno"));
        var world = Game.player.method_51469().entities;
        // The attempt with an unknown species must have spawned nothing.
        assertFalse(world.stream().anyMatch(entity -> entity instanceof PokemonEntity));

        play("/fusionmon spawn pikachu gengar 30");
        // The newest entity in the player's world is the one just spawned.
        var spawned = ((PokemonEntity) world.getLast()).getPokemon();
        assertEquals(30, spawned.getLevel());
        assertEquals("Gengar", FusionData.body(spawned).getSpecies().getName());

        FusionDiscovery.record(Game.player, "pikachu/gengar");
        play("/fusionmon forget");
        assertFalse(FusionDiscovery.isDiscovered(Game.player, "pikachu/gengar"));
    }
}
