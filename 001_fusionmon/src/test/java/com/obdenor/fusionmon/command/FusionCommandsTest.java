package com.obdenor.fusionmon.command;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.obdenor.fusionmon.fusion.FusionData;
import com.obdenor.fusionmon.fusion.FusionDiscovery;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Game;
import stubhost.Launcher;

class FusionCommandsTest {
    static long fusionsOut() {
        return Game.player.method_51469().entities.stream()
                .filter(entity -> entity instanceof PokemonEntity pokemon && FusionData.body(pokemon.getPokemon()) != null).count();
    }

    @Test void creatorCommandsNeedTheToolsAndKnownSpecies(@TempDir Path dir) throws Exception {
        Launcher.boot(dir);
        assertTrue(Launcher.run("/fusionmon spawn pikachu gengar 30").contains("Unknown command"));
        Files.createFile(dir.resolve("config/fusionmon-devtools"));
        assertTrue(Launcher.run("/fusionmon spawn pikachu missingno").contains("Unknown species: missingno"));
        assertEquals(0, fusionsOut());

        Launcher.run("/fusionmon spawn pikachu gengar 30");
        PokemonEntity spawned = (PokemonEntity) Game.player.method_51469().entities.getLast();
        assertEquals(30, spawned.getPokemon().getLevel());
        assertEquals("gengar", FusionData.body(spawned.getPokemon()).getSpecies().getResourceIdentifier().method_12832());

        FusionDiscovery.record(Game.player, "pikachu/gengar");
        Launcher.run("/fusionmon forget");
        assertFalse(FusionDiscovery.isDiscovered(Game.player, "pikachu/gengar"));
    }
}
