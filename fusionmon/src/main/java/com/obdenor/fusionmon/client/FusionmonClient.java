/*
 * Registers the client side of the mod. Each server packet either opens one of the mod's screens,
 * closes the fusion screen once a result arrives, or stores the server's rules in ServerRules.
 * ServerRules is initialised first and reset on disconnect, so rules from one server never carry
 * over to the next. A client command opens the fusion viewer, and it exists only while
 * Fusionmon.recordingTools() is true.
 */
package com.obdenor.fusionmon.client;

import com.obdenor.fusionmon.Fusionmon;
import com.obdenor.fusionmon.client.screen.FusionAlbumScreen;
import com.obdenor.fusionmon.client.screen.FusionScreen;
import com.obdenor.fusionmon.client.screen.FusionViewerScreen;
import com.obdenor.fusionmon.client.screen.UnfuseScreen;
import com.obdenor.fusionmon.network.FusionResultPayload;
import com.obdenor.fusionmon.network.OpenFusionAlbumPayload;
import com.obdenor.fusionmon.network.OpenFusionScreenPayload;
import com.obdenor.fusionmon.network.OpenUnfuseScreenPayload;
import com.obdenor.fusionmon.network.ServerRulesPayload;
import com.cobblemon.mod.common.CobblemonSounds;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_310;

public class FusionmonClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ServerRules.init();
        ClientPlayNetworking.registerGlobalReceiver(OpenFusionScreenPayload.TYPE, (payload, context) ->
                context.client().method_1507(new FusionScreen(payload)));
        ClientPlayNetworking.registerGlobalReceiver(OpenUnfuseScreenPayload.TYPE, (payload, context) ->
                context.client().method_1507(new UnfuseScreen(payload)));
        ClientPlayNetworking.registerGlobalReceiver(OpenFusionAlbumPayload.TYPE, (payload, context) ->
                context.client().method_1507(new FusionAlbumScreen(payload.discovered())));
        // Handles the server's fusion result. It closes the fusion screen if that screen is still
        // open, and plays Cobblemon's evolution UI sound only when the fusion did not happen in
        // the world.
        ClientPlayNetworking.registerGlobalReceiver(FusionResultPayload.TYPE, (payload, context) -> {
            class_310 client = context.client();
            // The check leaves any other screen alone. If the fusion screen has already sent its
            // choice, closing it here sends no cancel, because ScreenDraw only sends the cancel
            // payload when no answer was given.
            if (client.field_1755 instanceof FusionScreen) {
                client.method_1507(null);
            }
            if (!payload.inWorld()) {
                client.method_1483().method_4873(class_1109.method_4758(CobblemonSounds.EVOLUTION_UI, 1f));
            }
        });
        // Stores the stat bonus and the forced-colours flag for the rest of the client to read.
        ClientPlayNetworking.registerGlobalReceiver(ServerRulesPayload.TYPE, (payload, context) ->
                ServerRules.set(payload.statBonusPercent(), payload.forceColors()));
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ServerRules.reset());
        // The requires check runs against the client's own settings, so the command is simply
        // absent wherever no creator-tools condition holds.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("fusionviewer")
                        .requires(source -> Fusionmon.recordingTools())
                        .executes(context -> {
                            class_310 client = context.getSource().getClient();
                            // Queued: the chat screen closing would close it.
                            client.method_18858(() -> client.method_1507(new FusionViewerScreen()));
                            // Returning 1 reports success to the command dispatcher.
                            return 1;
                        })));
    }
}
