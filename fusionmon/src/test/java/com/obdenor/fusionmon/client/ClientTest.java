/*
 * Drives the client screens through console lines: each test types commands, uses the injector and
 * clicks buttons. It then checks the printed screen text and the resulting party. openInjector
 * gives a level 10 Pikachu, a level 12 Charmander and two injectors, uses one and picks the first
 * Pokémon, leaving the rest to the caller's lines.
 */
package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.obdenor.fusionmon.FusionConfig;
import com.obdenor.fusionmon.GameTest;
import com.obdenor.fusionmon.client.model.FusionGraft;
import com.obdenor.fusionmon.fusion.*;
import com.obdenor.fusionmon.network.*;
import java.nio.file.*;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import org.junit.jupiter.api.*;
import stubhost.*;

class ClientTest extends GameTest {
    static void shows(String out, String... texts) {
        for (String text : texts) assertTrue(out.contains(text), text + " not in:\n" + out);
    }

    static String openInjector(String... lines) {
        play("/pokegive pikachu 10", "/pokegive charmander 12", "/give fusionmon:fusion_injector 2", "use", "pick 1");
        return play(lines);
    }

    @Test void serverRulesOnJoinAndLocalOnesBackOnDisconnect() {
        // On join the local defaults of 0 percent and no forced colours are sent. A server payload
        // then overrides both until a disconnect restores the local values.
        assertTrue(Game.sent.contains(new ServerRulesPayload(0, false)));
        ServerPlayNetworking.send(Game.player, new ServerRulesPayload(25, true));
        assertEquals(25, FusionConfig.statBonusPercent());
        assertTrue(FusionGraft.forcedColors());
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, Game.client);
        assertEquals(0, FusionConfig.statBonusPercent());
        assertFalse(FusionGraft.forcedColors());
    }

    @Test void fusionScreenCancelsOnEscapeThenSwapsChoosesAndFuses() {
        shows(openInjector("pick 1"), "Screen FusionScreen", "Pikachu/Charmander", "Electric / Fire", "HP 36 · Atk 53", "Not discovered yet");
        var pikachu = party().get(0);
        var charmander = party().get(1);
        play("esc");
        // A choice sent after Escape must not fuse, because the pending selection was cancelled.
        ClientPlayNetworking.send(new FusionChoicePayload(true, false, false, false));
        assertNull(FusionData.body(pikachu));

        // Swap makes Charmander the head, so the level shown is Charmander's 12.
        shows(play("use", "pick 1", "pick 1", "click Swap"), "Charmander/Pikachu", "Lv. 12");
        // Swapping back keeps Pikachu as head, while the Nature and Ability buttons take
        // Charmander's, as the assertions below check.
        play("click Swap", "click Nature", "click Ability", "click Fuse");
        // The empty description shows that no screen is left open after fusing.
        assertEquals("", ClientConsole.describe());
        assertFalse(Game.client.method_1483().played.isEmpty());
        assertEquals(charmander.getNature(), pikachu.getNature());
        assertEquals(charmander.getAbility().getName(), pikachu.getAbility().getName());
    }

    @Test void unfuseScreenSplitNeedsRoomAndReverseSwaps() {
        String full = "/pokegive gengar 5";
        // Five Gengars fill the party to six beside the fusion, so Split is inactive while Reverse
        // stays available.
        shows(openInjector("pick 1", "click Fuse", full, full, full, full, full, "use", "pick 1"), "Screen UnfuseScreen",
                "Fusion: Pikachu/Charmander", "Body: Charmander", "Experience gained: 0",
                "[Split (inactive)] [Reverse] [Cancel]");
        var pikachu = party().get(0);
        play("click Reverse");
        assertEquals("", ClientConsole.describe());
        // After Reverse the body is the former head Pikachu, which is compared by UUID.
        assertEquals(pikachu.getUuid(), FusionData.body(party().get(0)).getUuid());
    }

    @Test void albumShowsDiscoveredFusionsAPageAtATime() {
        String[] species = {"bulbasaur", "charmander", "squirtle", "pikachu", "gengar"};
        // i/5 picks the head and i%5 the body, so the 12 entries cover Bulbasaur and Charmander
        // heads fully. Squirtle gets two entries, at i=10 Squirtle/Bulbasaur and at i=11
        // Squirtle/Charmander.
        for (int i = 0; i < 12; i++) FusionDiscovery.record(Game.player, species[i / 5] + "/" + species[i % 5]);
        shows(play("/give fusionmon:fusion_injector", "sneak use"), "Screen FusionAlbumScreen", "Discovered fusions: 12",
                "Bulbasaur/Bulbasaur", "[Previous (inactive)] [Next]");
        shows(play("click Next"), "Squirtle/Charmander", "Page 2 of 2", "[Next (inactive)]");
    }

    @Test void viewerBrowsesPairsAndSavesTransparentPngsOnlyWithCreatorTools() throws Exception {
        // Without the fusionmon-devtools file, the viewer command opens no screen.
        assertFalse(play("/fusionviewer").contains("Screen"));
        Files.createFile(dir.resolve("config/fusionmon-devtools"));
        shows(play("/fusionviewer", "click Body >", "click < Head", "key P"), "Screen FusionViewerScreen",
                "Gengar/Charmander", "model Gengar [", "fusionmon-body-charmander", "Saved fusionmon/renders/gengar_charmander.png");
        var png = ImageIO.read(dir.resolve("fusionmon/renders/gengar_charmander.png").toFile());
        // The alpha byte at the image centre is 0, so the saved render is transparent there.
        assertEquals(0, png.getRGB(png.getWidth() / 2, png.getHeight() / 2) >>> 24);
    }
}
