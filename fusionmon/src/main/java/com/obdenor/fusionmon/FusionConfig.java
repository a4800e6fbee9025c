package com.obdenor.fusionmon;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuracion de Fusionmon, en {@code config/fusionmon.json}.
 * <ul>
 *   <li>{@code statBonusPercent}: porcentaje extra sobre cada stat base de toda fusion. {@code 0}
 *       mantiene la formula de Infinite Fusion; se admite hasta {@value #MAX_STAT_BONUS} %.</li>
 *   <li>{@code disabledMixins}: nombres de mixins a apagar a mano, tal y como aparecen en el log
 *       o en el crash report.</li>
 *   <li>{@code forceColorsMode}: dibuja la fusion con la cabeza recoloreada en vez de la cabeza sobre el
 *       cuerpo.</li>
 *   <li>{@code creatorTools}: herramientas para quien hace videos o capturas
 *       ({@code /fusionmon spawn}, {@code /fusionmon forget} y {@code /fusionviewer}).</li>
 * </ul>
 */
public final class FusionConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger(Fusionmon.MOD_ID);

    private static final String FILE_NAME = "fusionmon.json";

    /** Tope del bono a los stats base, en porcentaje. */
    private static final int MAX_STAT_BONUS = 100;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** Estructura del JSON. */
    private static final class Data {
        /**
         * Gson writes this field to the file as guidance for the player. On a rewrite it is
         * replaced with the current text.
         */
        String _comment = "statBonusPercent: % extra on every base stat of every fusion (0 = "
                + "Infinite Fusion formula, recommended 5-10, max " + MAX_STAT_BONUS + "; each "
                + "stat is capped at 255). Emergency switches, only if Fusionmon conflicts with "
                + "another mod: disabledMixins = names from the log or crash report (e.g. "
                + "\"PokemonOnShoulderRendererMixin\") to turn off; forceColorsMode = true draws "
                + "fusions with the head recolored instead of head-on-body (a server forces it "
                + "on every player). creatorTools = true, for videos and screenshots: "
                + "/fusionmon spawn and /fusionmon forget for operators on the server, and "
                + "/fusionviewer (every fusion, P saves a transparent PNG to fusionmon/renders) "
                + "in your game. Restart to apply changes.";
        /**
         * Gson keeps these initial values for keys the file lacks. A key set to null in the JSON
         * still arrives as null, which is why disabledMixins is checked after parsing.
         */
        int statBonusPercent = 0;
        List<String> disabledMixins = new ArrayList<>();
        boolean forceColorsMode = false;
        boolean creatorTools = false;
    }

    /** Nombres de campo que el JSON debe contener; si falta alguno, se reescribe el fichero. */
    private static final String[] KEYS = {"statBonusPercent", "disabledMixins", "forceColorsMode", "creatorTools"};

    /** Lo leido de config/fusionmon.json, fijado al cargar. */
    private static int statBonusPercent = 0;
    private static boolean forceColorsMode = false;
    private static boolean creatorTools = false;

    private FusionConfig() { }

    /**
     * El bono que manda en este momento: el sincronizado si lo hay y, a falta de eso, el de este
     * fichero local. */
    public static int statBonusPercent() {
        // The volatile field is read once, so the null check and the returned value always agree.
        Integer synced = syncedStatBonusPercent;
        return synced != null ? synced : statBonusPercent;
    }

    /** El valor del fichero local, por si hay que contrastarlo con lo sincronizado. */
    public static int configuredStatBonusPercent() {
        return statBonusPercent;
    }

    /** El bono sincronizado; {@code null} si no hay ninguno. */
    private static volatile Integer syncedStatBonusPercent = null;

    public static void setSyncedStatBonusPercent(Integer value) {
        syncedStatBonusPercent = value;
    }

    public static boolean forceColorsMode() {
        return forceColorsMode;
    }

    public static boolean creatorTools() {
        return creatorTools;
    }

    /**
     * Lee el fichero y deja fijadas las opciones. Si no existe, se crea con todo por defecto.
     * Si el JSON no trae todos los campos esperados, se reescribe completo. */
    public static void load() {
        Data data = read(true);
        // Out-of-range values are clamped rather than rejected. For example, 150 becomes 100 and
        // -5 becomes 0.
        statBonusPercent = Math.clamp(data.statBonusPercent, 0, MAX_STAT_BONUS);
        if (statBonusPercent != data.statBonusPercent) {
            LOGGER.warn("statBonusPercent {} fuera de 0-{}: se usa {}",
                    data.statBonusPercent, MAX_STAT_BONUS, statBonusPercent);
        }
        if (statBonusPercent > 0) {
            LOGGER.info("Stats base de las fusiones: +{} %", statBonusPercent);
        }
        forceColorsMode = data.forceColorsMode;
        if (forceColorsMode) {
            LOGGER.info("Fusionmon: modo colores forzado por {}", FILE_NAME);
        }
        creatorTools = data.creatorTools;
        if (creatorTools) {
            LOGGER.info("Fusionmon: herramientas para creadores activadas por {}", FILE_NAME);
        }
    }

    /** Mixins apagados a mano por el jugador, en minusculas; se lee del fichero en cada llamada. */
    public static Set<String> readDisabledMixins() {
        // This passes false, so it never creates or rewrites the file and never logs read errors;
        // load() does both. Blank entries are dropped, and names are trimmed and lowercased to
        // match the plugin's lookup.
        return read(false).disabledMixins.stream()
                .filter(name -> name != null && !name.isBlank())
                .map(name -> name.trim().toLowerCase(Locale.ROOT))
                .collect(Collectors.toSet());
    }

    /** Lee (y, si se pide escribir, crea o completa) el fichero; si algo falla, devuelve los defaults. */
    private static Data read(boolean write) {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        if (!Files.exists(path)) {
            Data data = new Data();
            if (write) {
                write(path, data);
            }
            return data;
        }

        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            // A top-level value that is not an object throws here and falls through to the
            // defaults.
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            Data data = GSON.fromJson(json, Data.class);
            if (data.disabledMixins == null) {
                data.disabledMixins = new ArrayList<>();
            }

            // Only absent keys trigger a rewrite. Extra or unknown keys leave the file untouched.
            boolean missing = false;
            for (String key : KEYS) {
                missing |= !json.has(key);
            }
            if (write && missing) {
                data._comment = new Data()._comment; // siempre el aviso actual, no el que traia el fichero
                write(path, data);
            }
            return data;
        } catch (IOException | RuntimeException e) {
            // The error is logged only on the writing pass, so a read from readDisabledMixins does
            // not repeat it.
            if (write) {
                LOGGER.error("No se ha podido leer {}: se usan los valores por defecto", path, e);
            }
            // The broken file is not overwritten, so the player's content is kept on disk.
            return new Data();
        }
    }

    private static void write(Path path, Data data) {
        try {
            // This creates the config folder if it is missing and does nothing if it already
            // exists.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            LOGGER.warn("No se ha podido escribir {}", path, e);
        }
    }
}
