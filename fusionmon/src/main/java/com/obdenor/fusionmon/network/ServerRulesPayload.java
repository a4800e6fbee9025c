/*
 * Carries the server's stat bonus percent and colour-forcing flag to clients as a custom payload
 * under the id server_rules. ClientTest shows it sent on join and applied on the client.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ServerRulesPayload(int statBonusPercent, boolean forceColors) implements class_8710 {
    public static final class_8710.class_9154<ServerRulesPayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("server_rules"));

    /**
     * The encoder writes the int first and the boolean second, and the decoder must read them back
     * in that same order, or the values come out misaligned.
     */
    public static final class_9139<class_9129, ServerRulesPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> buf.method_10804(payload.statBonusPercent()).method_52964(payload.forceColors()),
            buf -> new ServerRulesPayload(buf.method_10816(), buf.readBoolean()));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
