package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.obdenor.fusionmon.fusion.FusionData;
import com.obdenor.fusionmon.network.*;
import java.nio.file.Path;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.*;

class FusionScreenTest {
    @Test void previewSwapChoicesFuseAndCancel(@TempDir Path dir) {
        String out = Play.boot(dir, "/pokegive pikachu 10", "/pokegive charmander 12", "/give fusionmon:fusion_injector 2",
                "use", "pick 1", "pick 1");
        Play.shows(out, "Screen FusionScreen", "model Pikachu [", "fusionmon-body-charmander",
                "Pikachu/Charmander", "Electric / Fire", "Lv. 10", "HP 36 · Atk 53 · Def 42 · SpA 53 · SpD 50 · Spe 73",
                "Not discovered yet");
        Play.shows(Play.lines("click Swap"), "Charmander/Pikachu", "Lv. 12");
        var party = Cobblemon.INSTANCE.getStorage().getParty(Game.player);
        var pikachu = party.get(0);
        var charmander = party.get(1);
        Play.shows(Play.lines("click Swap", "click Nature", "click Ability"),
                "Nature: " + class_2561.method_43471(charmander.getNature().getDisplayName()).getString(),
                "Ability: " + class_2561.method_43471(charmander.getAbility().getDisplayName()).getString());
        Play.lines("click Fuse");
        assertEquals("", ClientConsole.describe());
        assertTrue(Game.sent.contains(new FusionResultPayload(false)));
        assertFalse(Game.client.method_1483().played.isEmpty());
        assertSame(pikachu, party.get(0));
        assertEquals(charmander.getUuid(), FusionData.body(pikachu).getUuid());
        assertEquals(charmander.getNature(), pikachu.getNature());

        // Escape sends the cancel, so a later accept finds nothing pending
        Play.shows(Play.lines("/pokegive squirtle", "/pokegive bulbasaur", "use", "pick 2", "pick 1"), "Squirtle/Bulbasaur");
        Play.lines("esc");
        assertEquals("", ClientConsole.describe());
        ClientPlayNetworking.send(new FusionChoicePayload(true, false, false, false));
        assertNull(FusionData.body(party.get(1)));
    }
}
