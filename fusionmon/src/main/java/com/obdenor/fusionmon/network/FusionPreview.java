/*
 * Carries what the client needs to show a fusion candidate. write puts it into a packet buffer
 * field by field, and read rebuilds it in exactly that order. Lists go as a count followed by that
 * many entries. view() narrows the preview to a part view that leaves out the base stats and the
 * discovered flag.
 */
package com.obdenor.fusionmon.network;

import com.cobblemon.mod.common.pokemon.RenderablePokemon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_8824;
import net.minecraft.class_9129;

/**
 * A client-renderable preview of a fusion, sent over the network.
 */
public record FusionPreview(
        class_2561 name,
        List<class_2561> types,
        /** Level shown in the preview. */
        int level,
        /** The fusion's base stats. */
        List<Integer> baseStats,
        /** Model used to render the fusion on the client. */
        RenderablePokemon model,
        /** Whether the player has already discovered this fusion. */
        boolean discovered
) {
    public FusionPartView view() {
        return new FusionPartView(this.name, this.level, this.types, this.model);
    }

    public void write(class_9129 buf) {
        class_8824.field_48540.encode(buf, this.name);
        // The count goes first so read can size the list and know how many texts follow; two types
        // are written as 2, then two encoded texts.
        buf.method_10804(this.types.size());
        for (class_2561 type : this.types) {
            class_8824.field_48540.encode(buf, type);
        }
        buf.method_10804(this.level);
        // Stats use the same count-then-values layout; six stats are written as 6 followed by six
        // values.
        buf.method_10804(this.baseStats.size());
        for (int stat : this.baseStats) {
            buf.method_10804(stat);
        }
        // The model serializes itself, so read must call the matching loader at this same position
        // in the stream.
        this.model.saveToBuffer(buf);
        buf.method_52964(this.discovered);
    }

    /**
     * Must mirror write step for step; reading any field out of order would misalign every value
     * after it.
     */
    public static FusionPreview read(class_9129 buf) {
        class_2561 name = class_8824.field_48540.decode(buf);
        int typeCount = buf.method_10816();
        List<class_2561> types = new ArrayList<>(typeCount);
        for (int i = 0; i < typeCount; i++) {
            types.add(class_8824.field_48540.decode(buf));
        }
        int level = buf.method_10816();
        int statCount = buf.method_10816();
        List<Integer> baseStats = new ArrayList<>(statCount);
        for (int i = 0; i < statCount; i++) {
            baseStats.add(buf.method_10816());
        }
        RenderablePokemon model = RenderablePokemon.Companion.loadFromBuffer(buf);
        boolean discovered = buf.readBoolean();
        return new FusionPreview(name, types, level, baseStats, model, discovered);
    }
}
