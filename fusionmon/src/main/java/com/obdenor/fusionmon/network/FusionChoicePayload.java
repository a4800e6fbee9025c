package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * The player's answer to the fusion screen.
 * {@code accepted = false} declines; otherwise the flags record whether the parts were swapped and
 * whether the nature and the ability come from the second Pokémon.
 */
public record FusionChoicePayload(
        boolean accepted, boolean swapped, boolean natureFromB, boolean abilityFromB
) implements class_8710 {
    public static final class_8710.class_9154<FusionChoicePayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("fusion_choice"));

    public static final class_9139<class_9129, FusionChoicePayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> payload.write(buf),
                    FusionChoicePayload::read
            );

    /**
     * Declines the fusion. The other three flags are all false and carry no choice.
     */
    public static FusionChoicePayload cancel() {
        return new FusionChoicePayload(false, false, false, false);
    }

    /**
     * The write order must stay the same as the read order. Swapping two lines on either side
     * exchanges those flags on the wire.
     */
    private void write(class_9129 buf) {
        buf.method_52964(this.accepted);
        buf.method_52964(this.swapped);
        buf.method_52964(this.natureFromB);
        buf.method_52964(this.abilityFromB);
    }

    /**
     * Java evaluates arguments left to right, so the four booleans come back in the order write
     * sent them.
     */
    private static FusionChoicePayload read(class_9129 buf) {
        return new FusionChoicePayload(
                buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean()
        );
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
