package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.obdenor.fusionmon.FusionConfig;
import com.obdenor.fusionmon.client.model.FusionGraft;
import com.obdenor.fusionmon.network.ServerRulesPayload;
import java.nio.file.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Game;

class ServerRulesTest {
    @Test void joinAppliesServerRulesAndDisconnectRestoresLocalOnes(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/fusionmon.json"), "{\"statBonusPercent\": 10}");
        Play.boot(dir);
        assertTrue(Game.sent.contains(new ServerRulesPayload(10, false)));
        assertFalse(FusionGraft.forcedColors());

        ServerPlayNetworking.send(Game.player, new ServerRulesPayload(25, true)); // a server with other rules
        assertEquals(25, FusionConfig.statBonusPercent());
        assertTrue(FusionGraft.forcedColors());

        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, Game.client);
        assertEquals(10, FusionConfig.statBonusPercent());
        assertFalse(FusionGraft.forcedColors());
    }
}
