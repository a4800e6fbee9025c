package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.obdenor.fusionmon.fusion.FusionData;
import com.obdenor.fusionmon.network.UnfuseChoicePayload;
import java.nio.file.Path;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.*;

class UnfuseScreenTest {
    @Test void viewsSplitNeedsRoomReverseAndEscape(@TempDir Path dir) {
        String out = Play.boot(dir, "/pokegive pikachu 10", "/pokegive charmander 12", "/give fusionmon:fusion_injector 2",
                "use", "pick 1", "pick 1", "click Fuse", "/pokegive squirtle", "/pokegive bulbasaur", "/pokegive gengar",
                "/pokegive squirtle", "/pokegive bulbasaur", "use", "pick 1");
        Play.shows(out, "Screen UnfuseScreen", "Fusion: Pikachu/Charmander", "Head: Pikachu", "Body: Charmander",
                "model Charmander []", "Lv. 12", "Experience gained: 0", "[Split (inactive)] [Reverse] [Cancel]");
        var party = Cobblemon.INSTANCE.getStorage().getParty(Game.player);
        var pikachu = party.get(0);

        Play.lines("esc"); // sends CANCEL: a later answer finds nothing pending
        ClientPlayNetworking.send(new UnfuseChoicePayload(UnfuseChoicePayload.Action.REVERSE));
        assertSame(pikachu, party.get(0));

        Play.lines("use", "pick 1", "click Reverse");
        assertEquals("", ClientConsole.describe());
        assertEquals(pikachu.getUuid(), FusionData.body(party.get(0)).getUuid());
    }
}
