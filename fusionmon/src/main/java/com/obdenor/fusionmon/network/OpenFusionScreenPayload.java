/*
 * Payload the server sends to open the fusion screen, holding a preview with each chosen Pokémon
 * as head plus the natures and abilities of the first (A) and second (B). CODEC pairs write and
 * read, which must keep the same field order.
 */
package com.obdenor.fusionmon.network;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_2561;
import net.minecraft.class_8710;
import net.minecraft.class_8824;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Opens the fusion screen: the pair with each Pokémon as head, and both natures and abilities. */
public record OpenFusionScreenPayload(
        FusionPreview first,
        FusionPreview second,
        class_2561 natureA,
        class_2561 natureB,
        class_2561 abilityA,
        class_2561 abilityB
) implements class_8710 {
    /**
     * Identifies this payload by the mod's open_fusion_screen id.
     */
    public static final class_8710.class_9154<OpenFusionScreenPayload> TYPE =
            new class_8710.class_9154<>(Fusionmon.id("open_fusion_screen"));

    public static final class_9139<class_9129, OpenFusionScreenPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> payload.write(buf),
                    OpenFusionScreenPayload::read
            );

    /**
     * Both previews first, then natures A and B, then abilities A and B; read consumes them in
     * this order.
     */
    private void write(class_9129 buf) {
        this.first.write(buf);
        this.second.write(buf);
        class_8824.field_48540.encode(buf, this.natureA);
        class_8824.field_48540.encode(buf, this.natureB);
        class_8824.field_48540.encode(buf, this.abilityA);
        class_8824.field_48540.encode(buf, this.abilityB);
    }

    /**
     * Java evaluates constructor arguments left to right, so the decodes consume the buffer in the
     * order write filled it.
     */
    private static OpenFusionScreenPayload read(class_9129 buf) {
        return new OpenFusionScreenPayload(
                FusionPreview.read(buf), FusionPreview.read(buf),
                class_8824.field_48540.decode(buf), class_8824.field_48540.decode(buf),
                class_8824.field_48540.decode(buf), class_8824.field_48540.decode(buf)
        );
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
