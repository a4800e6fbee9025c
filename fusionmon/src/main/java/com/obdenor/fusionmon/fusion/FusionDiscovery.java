/*
 * Keeps each player's discovered head/body keys in memory in DISCOVERED, loaded from a JSON file
 * in the world folder when the server starts and rewritten whole on each change. initialize must
 * have run and the server started before anything saves, since file is only set then. Every
 * changing call saves only when a set really changed, and the sets are TreeSets, so both the file
 * and the list open sends to the client are sorted.
 */
package com.obdenor.fusionmon.fusion;

import com.obdenor.fusionmon.Fusionmon;
import com.obdenor.fusionmon.network.OpenFusionAlbumPayload;
import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_5218;

/** El album: las fusiones que ha descubierto cada jugador, guardadas en la carpeta del mundo. */
public final class FusionDiscovery {
    private static final String FILE_NAME = "fusionmon_discoveries.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the generic Map<UUID, Set<String>> type, so Gson reads keys as UUIDs and
     * values as string sets.
     */
    private static final Type TYPE = new TypeToken<Map<UUID, Set<String>>>() { }.getType();

    /**
     * Keyed by player UUID; values are TreeSets once loaded or created.
     */
    private static final Map<UUID, Set<String>> DISCOVERED = new HashMap<>();
    private static Path file;

    private FusionDiscovery() {
    }

    public static void initialize() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            file = server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
            load();
        });
    }

    private static void load() {
        // Cleared first so entries from a previously started world do not carry over; a missing
        // file leaves the album empty.
        DISCOVERED.clear();
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            // Gson returns null for an empty file; each set is copied into a TreeSet to make it
            // sorted and mutable.
            Map<UUID, Set<String>> data = GSON.fromJson(reader, TYPE);
            if (data != null) {
                data.forEach((player, keys) -> DISCOVERED.put(player, new TreeSet<>(keys)));
            }
        } catch (IOException | RuntimeException e) {
            Fusionmon.LOGGER.error("No se han podido leer los descubrimientos de {}", file, e);
        }
    }

    private static void save() {
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            // TreeMap orders players by UUID so the written file is stable between saves.
            GSON.toJson(new TreeMap<>(DISCOVERED), TYPE, writer);
        } catch (IOException e) {
            Fusionmon.LOGGER.warn("No se han podido guardar los descubrimientos en {}", file, e);
        }
    }

    /** Records the fusions already in the player's party and PC, silently. */
    public static void registerExisting(class_3222 player) {
        // Accumulated with |= so the file is written at most once however many fusions were new.
        boolean added = false;
        for (Iterable<Pokemon> store : List.<Iterable<Pokemon>>of(Cobblemon.INSTANCE.getStorage().getParty(player),
                Cobblemon.INSTANCE.getStorage().getPC(player))) {
            for (Pokemon pokemon : store) {
                Pokemon body = FusionData.body(pokemon);
                if (body != null) {
                    added |= keys(player).add(FusionData.key(pokemon.getSpecies(), body.getSpecies()));
                }
            }
        }
        if (added) {
            save();
        }
    }

    public static void open(class_3222 player) {
        // List.copyOf takes a snapshot of the sorted set for the payload.
        ServerPlayNetworking.send(player, new OpenFusionAlbumPayload(List.copyOf(keys(player))));
    }

    public static boolean record(class_3222 player, String key) {
        boolean added = keys(player).add(key);
        if (added) {
            save();
        }
        return added;
    }

    public static boolean isDiscovered(class_3222 player, String key) {
        return keys(player).contains(key);
    }

    public static void forget(class_3222 player) {
        // remove returns null when the player had no entry, in which case nothing is written.
        if (DISCOVERED.remove(player.method_5667()) != null) {
            save();
        }
    }

    private static Set<String> keys(class_3222 player) {
        // Creates an empty set on first use, so even a lookup through isDiscovered leaves an entry
        // that a later save writes out.
        return DISCOVERED.computeIfAbsent(player.method_5667(), id -> new TreeSet<>());
    }
}
