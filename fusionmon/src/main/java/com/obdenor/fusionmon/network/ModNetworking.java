/*
 * Wires the fusion network traffic at startup. It registers every payload type sent or received,
 * routes the two client answers to the selection logic, and hooks connection events. On disconnect
 * the player's pending selection and any running animation are cleared. On join the server
 * registers the player's existing fusions and sends its rules. initialize must run before any of
 * these payloads is sent or received, since an unregistered type has no codec.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.FusionConfig;
import com.obdenor.fusionmon.fusion.FusionDiscovery;
import com.obdenor.fusionmon.fusion.FusionSelection;
import com.obdenor.fusionmon.fusion.FusionWorldAnimation;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ModNetworking {
    private ModNetworking() {}

    public static void initialize() {
        PayloadTypeRegistry.playS2C().register(OpenFusionScreenPayload.TYPE, OpenFusionScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenUnfuseScreenPayload.TYPE, OpenUnfuseScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenFusionAlbumPayload.TYPE, OpenFusionAlbumPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(FusionResultPayload.TYPE, FusionResultPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ServerRulesPayload.TYPE, ServerRulesPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(FusionChoicePayload.TYPE, FusionChoicePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UnfuseChoicePayload.TYPE, UnfuseChoicePayload.CODEC);

        // Both answer packets go to FusionSelection, whose per-player state is the same state the
        // disconnect hook later clears with forget.
        ServerPlayNetworking.registerGlobalReceiver(FusionChoicePayload.TYPE, (payload, context) ->
                FusionSelection.handleChoice(context.player(), payload));
        ServerPlayNetworking.registerGlobalReceiver(UnfuseChoicePayload.TYPE, (payload, context) ->
                FusionSelection.handleUnfuseChoice(context.player(), payload));

        // Clearing on disconnect stops a selection or an animation from outliving the player's
        // connection.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            FusionSelection.forget(handler.method_32311());
            // Finish any fusion animation still running for this player.
            FusionWorldAnimation.finishFor(handler.method_32311());
        });

        // Register the player's existing fusions on join.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                FusionDiscovery.registerExisting(handler.method_32311()));

        // The server's own config values, never the synced ones, so the client follows this server.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                ServerPlayNetworking.send(handler.method_32311(), new ServerRulesPayload(
                        FusionConfig.configuredStatBonusPercent(), FusionConfig.forceColorsMode())));
    }
}
