package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import stubhost.Launcher;

/** Console lines played in the stand-in host, as a player would. */
final class Play {
    static String boot(Path dir, String... lines) {
        System.setProperty("stubhost.dir", dir.toString());
        Launcher.boot(dir);
        return lines(lines);
    }

    static String lines(String... lines) {
        String out = "";
        for (String line : lines) out = Launcher.run(line);
        return out;
    }

    static void shows(String out, String... texts) {
        for (String text : texts) assertTrue(out.contains(text), text + " not in:\n" + out);
    }
}
