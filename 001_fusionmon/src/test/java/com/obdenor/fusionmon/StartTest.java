package com.obdenor.fusionmon;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.obdenor.fusionmon.fusion.FusionStatProvider;
import com.obdenor.fusionmon.item.FusionInjectorItem;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Launcher;

class StartTest {
    @Test void bootLoadsConfigRegistersInjectorAndKeepsStatsWrapped(@TempDir Path dir) {
        System.setProperty("stubhost.dir", dir.toString());
        Launcher.boot(dir);
        assertTrue(Files.exists(dir.resolve("config/fusionmon.json")));
        assertInstanceOf(FusionInjectorItem.class,
                class_7923.field_41178.method_10223(class_2960.method_60654("fusionmon:fusion_injector")));
        assertInstanceOf(FusionStatProvider.class, Cobblemon.INSTANCE.getStatProvider());

        // another mod's provider, set after our init, is wrapped again at the next start
        Cobblemon.INSTANCE.setStatProvider((pokemon, stat) -> 42);
        Launcher.restart();
        assertInstanceOf(FusionStatProvider.class, Cobblemon.INSTANCE.getStatProvider());
        assertEquals(42, PokemonSpecies.INSTANCE.getByName("pikachu").create(5).getStat(Stats.HP));
    }
}
