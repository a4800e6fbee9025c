package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.*;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FusionViewerTest {
    @Test void browsesEveryPairAndSavesTransparentPngsOnlyWithCreatorTools(@TempDir Path dir) throws Exception {
        assertFalse(Play.boot(dir, "/fusionviewer").contains("Screen"));
        Files.createFile(dir.resolve("config/fusionmon-devtools"));
        Play.shows(Play.lines("/fusionviewer"), "Screen FusionViewerScreen", "Bulbasaur/Bulbasaur", "Fusion 1 of 25");
        Play.shows(Play.lines("click Body >", "click < Head", "key P"), "Gengar/Charmander",
                "model Gengar [", "fusionmon-body-charmander", "Saved fusionmon/renders/gengar_charmander.png");
        BufferedImage png = ImageIO.read(dir.resolve("fusionmon/renders/gengar_charmander.png").toFile());
        assertEquals(0, png.getRGB(png.getWidth() / 2, png.getHeight() / 2) >>> 24);
    }
}
