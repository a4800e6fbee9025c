/*
 * Sends the player's discovered fusions to the client as a list of strings, opening the album
 * there.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Opens the fusion album on the client, with every fusion the player has discovered. */
public record OpenFusionAlbumPayload(List<String> discovered) implements class_8710 {
    public static final class_8710.class_9154<OpenFusionAlbumPayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("open_fusion_album"));

    /**
     * Encodes the list with the string codec collected into a list, so the entries reach the
     * client in the same order the server put them.
     */
    public static final class_9139<ByteBuf, OpenFusionAlbumPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48554.method_56433(class_9135.method_56363()), OpenFusionAlbumPayload::discovered,
                    OpenFusionAlbumPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
