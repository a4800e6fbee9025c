package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Sent to the client when a fusion completes. {@code inWorld} tells whether the fusion happened
 * in the world.
 */
public record FusionResultPayload(boolean inWorld) implements class_8710 {
    public static final class_8710.class_9154<FusionResultPayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("fusion_result"));

    /**
     * The only field is inWorld, sent through a single boolean codec, so no custom write or read
     * is needed.
     */
    public static final class_9139<ByteBuf, FusionResultPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48547, FusionResultPayload::inWorld,
                    FusionResultPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
