/*
 * Checks how FusionConfig reads and rewrites config/fusionmon.json under a temp host directory. A
 * missing file is written with defaults, a partial one is completed, a malformed one is left
 * alone, and the disabled mixin list is normalised.
 */
package com.obdenor.fusionmon;

import static java.nio.file.Files.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Set;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FusionConfigTest {
    @TempDir Path dir;
    Path file;

    @BeforeEach void setUp() throws Exception {
        // Each test gets a fresh temp directory, so FusionConfig never sees another test's file.
        System.setProperty("stubhost.dir", dir.toString());
        file = createDirectories(dir.resolve("config")).resolve("fusionmon.json");
    }

    @Test void missingFileIsWrittenWithDefaults() throws Exception {
        FusionConfig.load();
        String json = readString(file);
        assertTrue(json.contains("\"_comment\": \"statBonusPercent:") && json.contains("\"creatorTools\": false"), json);
    }

    @Test void partialFileIsRewrittenKeepingValuesAndBonusClamped() throws Exception {
        writeString(file, "{\"statBonusPercent\": 150, \"creatorTools\": true}");
        FusionConfig.load();
        String json = readString(file);
        assertTrue(json.contains("\"creatorTools\": true") && json.contains("\"disabledMixins\": []"), json);
        // The 150 from the file reads back as 100, the top of the allowed range.
        assertEquals(100, FusionConfig.configuredStatBonusPercent());
    }

    @Test void brokenFileGivesDefaultsAndStaysUntouched() throws Exception {
        writeString(file, "{\"creatorTools\": true}");
        FusionConfig.load();
        // The first load set creatorTools to true. The false after the broken load therefore shows
        // a fall back to defaults, not a keeping of the last good values.
        writeString(file, "{\"creatorTools\": true");
        FusionConfig.load();
        assertFalse(FusionConfig.creatorTools());
        assertEquals("{\"creatorTools\": true", readString(file));
    }

    @Test void disabledMixinsAreTrimmedLowercasedWithoutBlanks() throws Exception {
        String json = "{\"disabledMixins\": [\" SummaryMixin \", \"\", \" \", null, \"FOO\"]}";
        writeString(file, json);
        assertEquals(Set.of("summarymixin", "foo"), FusionConfig.readDisabledMixins());
        // Only reading the list leaves the file byte for byte as written.
        assertEquals(json, readString(file));
    }
}
