/*
 * Carries the unfuse answer as the action's ordinal and maps any out-of-range index back to CANCEL
 * on read.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** The player's answer to the unfuse screen. An unknown action index is read as {@link Action#CANCEL}. */
public record UnfuseChoicePayload(Action action) implements class_8710 {
    /**
     * Ordinals are the wire values (CANCEL 0, SPLIT 1, REVERSE 2), so both sides must share this
     * exact order.
     */
    public enum Action { CANCEL, SPLIT, REVERSE }

    public static final class_8710.class_9154<UnfuseChoicePayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("unfuse_choice"));

    public static final class_9139<class_9129, UnfuseChoicePayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> payload.write(buf),
                    UnfuseChoicePayload::read
            );

    private void write(class_9129 buf) {
        buf.method_10804(this.action.ordinal());
    }

    private static UnfuseChoicePayload read(class_9129 buf) {
        int index = buf.method_10816();
        Action[] actions = Action.values();
        // A received index of 3 or -1 fails the range check and becomes CANCEL instead of throwing
        // an index error.
        return new UnfuseChoicePayload(index >= 0 && index < actions.length ? actions[index] : Action.CANCEL);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
