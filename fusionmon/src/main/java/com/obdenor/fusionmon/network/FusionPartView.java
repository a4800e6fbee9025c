/*
 * Carries a fusion or one of its parts to the unfuse screen and writes or reads it in one fixed
 * order: name, type count and types, level, then model. read must mirror write exactly, since the
 * buffer has no field markers.
 */
package com.obdenor.fusionmon.network;

import com.cobblemon.mod.common.pokemon.RenderablePokemon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_8824;
import net.minecraft.class_9129;

/** The fusion or one of its parts, as the unfuse screen shows it. */
public record FusionPartView(class_2561 name, int level, List<class_2561> types, RenderablePokemon model) {
    /** FusionPreview's wire layout without stats and the discovered flag. */
    public void write(class_9129 buf) {
        class_8824.field_48540.encode(buf, this.name);
        // The count goes first so read knows how many types to decode.
        buf.method_10804(this.types.size());
        for (class_2561 type : this.types) {
            class_8824.field_48540.encode(buf, type);
        }
        // Level is written after the types, unlike the record's order, and read takes it at that
        // same point.
        buf.method_10804(this.level);
        this.model.saveToBuffer(buf);
    }

    public static FusionPartView read(class_9129 buf) {
        class_2561 name = class_8824.field_48540.decode(buf);
        int typeCount = buf.method_10816();
        List<class_2561> types = new ArrayList<>(typeCount);
        for (int i = 0; i < typeCount; i++) {
            types.add(class_8824.field_48540.decode(buf));
        }
        int level = buf.method_10816();
        return new FusionPartView(name, level, types, RenderablePokemon.Companion.loadFromBuffer(buf));
    }
}
