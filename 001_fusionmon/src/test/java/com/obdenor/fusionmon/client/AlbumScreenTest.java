package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.obdenor.fusionmon.fusion.FusionDiscovery;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Game;

class AlbumScreenTest {
    @Test void sneakUseShowsDiscoveredFusionsAPageAtATime(@TempDir Path dir) {
        Play.boot(dir, "/give fusionmon:fusion_injector");
        String[] species = {"bulbasaur", "charmander", "squirtle", "pikachu", "gengar"};
        for (int i = 0; i < 12; i++) FusionDiscovery.record(Game.player, species[i / 5] + "/" + species[i % 5]);
        String page = Play.lines("sneak use");
        Play.shows(page, "Screen FusionAlbumScreen", "Discovered fusions: 12", "Bulbasaur/Bulbasaur", "Page 1 of 2",
                "[Previous (inactive)] [Next]");
        assertFalse(page.contains("Squirtle/Bulbasaur"));
        page = Play.lines("click Next");
        Play.shows(page, "Squirtle/Charmander", "Page 2 of 2", "[Next (inactive)]");
        assertFalse(page.contains("Bulbasaur/Bulbasaur"));
    }
}
