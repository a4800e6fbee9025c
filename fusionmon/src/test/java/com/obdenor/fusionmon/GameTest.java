/*
 * Base for game tests: boots the stub host into a fresh temp directory before each test. It also
 * offers helpers that run console lines and snapshot the player's party.
 */
package com.obdenor.fusionmon;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Game;
import stubhost.Launcher;

public abstract class GameTest {
    @TempDir protected Path dir;

    @BeforeEach void boot() {
        Launcher.boot(dir);
        // party() returns a copy, so removing each member does not change the collection being
        // iterated.
        party().forEach(Cobblemon.INSTANCE.getStorage().getParty(Game.player)::remove);
    }

    protected static String play(String... lines) {
        String out = "";
        // Every line runs, but only the output of the last one is kept.
        for (String line : lines) out = Launcher.run(line);
        return out;
    }

    protected static List<Pokemon> party() {
        List<Pokemon> party = new ArrayList<>();
        Cobblemon.INSTANCE.getStorage().getParty(Game.player).forEach(party::add);
        return party;
    }
}
