/*
 * Boots the host once and checks the startup work. The config file is written, the fusion injector
 * is registered under its id and added to one item group's entries, and Cobblemon's stat provider
 * is wrapped.
 */
package com.obdenor.fusionmon;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.obdenor.fusionmon.fusion.FusionStatProvider;
import com.obdenor.fusionmon.item.FusionInjectorItem;
import com.obdenor.fusionmon.item.ModItems;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Launcher;

class StartTest {
    @Test void bootLoadsConfigRegistersInjectorAndKeepsStatsWrapped(@TempDir Path dir) {
        Launcher.boot(dir);
        assertTrue(Files.exists(dir.resolve("config/fusionmon.json")));
        assertInstanceOf(FusionInjectorItem.class,
                class_7923.field_41178.method_10223(class_2960.method_60654("fusionmon:fusion_injector")));
        assertInstanceOf(FusionStatProvider.class, Cobblemon.INSTANCE.getStatProvider());
        var tab = new FabricItemGroupEntries();
        // A fresh entries object is passed to the registered listeners, so any items it gains
        // afterwards come from this mod.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(tab);
        assertEquals(List.of(ModItems.FUSION_INJECTOR), tab.items);

        // After the provider is replaced and the host restarted, it is wrapped again. An unfused
        // Pikachu then gets the replacement's 42 through the wrapper.
        Cobblemon.INSTANCE.setStatProvider((pokemon, stat) -> 42);
        Launcher.restart();
        assertInstanceOf(FusionStatProvider.class, Cobblemon.INSTANCE.getStatProvider());
        assertEquals(42, PokemonSpecies.getByName("pikachu").create(5).getStat(Stats.HP));
    }
}
