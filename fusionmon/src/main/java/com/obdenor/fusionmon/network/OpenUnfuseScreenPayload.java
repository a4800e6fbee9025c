/*
 * Describes the unfuse screen's contents and sends them as three part views, followed by the
 * experience amount and the party-room flag.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Opens the unfuse screen on the client. */
public record OpenUnfuseScreenPayload(
        /** The fusion being split. */
        FusionPartView fusion,
        FusionPartView head,
        FusionPartView body,
        int experienceGained,
        /** Whether the player's party has a free slot for the body half. */
        boolean roomForBody
) implements class_8710 {
    public static final class_8710.class_9154<OpenUnfuseScreenPayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("open_unfuse_screen"));

    public static final class_9139<class_9129, OpenUnfuseScreenPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> payload.write(buf),
                    OpenUnfuseScreenPayload::read
            );

    /**
     * This order is the wire format: fusion, head, body, experience, room flag, and read must
     * follow it exactly.
     */
    private void write(class_9129 buf) {
        this.fusion.write(buf);
        this.head.write(buf);
        this.body.write(buf);
        // Written as a variable-length int, so an amount from 0 to 127 takes a single byte.
        buf.method_10804(this.experienceGained);
        buf.method_52964(this.roomForBody);
    }

    /**
     * Java evaluates constructor arguments left to right, so the three reads fill fusion, head and
     * body in the order write sent them. Swapping two here would swap the halves on the client.
     */
    private static OpenUnfuseScreenPayload read(class_9129 buf) {
        return new OpenUnfuseScreenPayload(
                FusionPartView.read(buf), FusionPartView.read(buf), FusionPartView.read(buf),
                buf.method_10816(), buf.readBoolean()
        );
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
