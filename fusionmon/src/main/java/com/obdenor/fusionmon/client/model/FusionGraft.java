/*
 * Draws a fused Pokémon in place of Cobblemon's usual model render. The model being rendered
 * belongs to the head species, and the body species is read from the render state's aspects. With
 * forced colours, the head species' whole model is drawn tinted by the body's primary type colour.
 * Otherwise the head part of that model is moved onto the head position of the body species'
 * model, and the body model is drawn with its own head hidden. Each drawing is repeated once per
 * texture pass, and any failure returns false so Cobblemon falls back to its own rendering.
 */
package com.obdenor.fusionmon.client.model;

import com.obdenor.fusionmon.FusionSafety;
import com.obdenor.fusionmon.client.CobblemonCompat;
import com.obdenor.fusionmon.fusion.FusionBodyForm;
import com.cobblemon.mod.common.client.render.ModelLayer;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Bone;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;
import com.cobblemon.mod.common.pokemon.FormData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.ObjIntConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

import org.joml.Vector4f;

@Environment(EnvType.CLIENT)
public final class FusionGraft {
    /**
     * volatile so that a value written from another thread is seen by the render thread without
     * locking.
     */
    private static volatile boolean forcedColors;

    private FusionGraft() {}

    public static void setForcedColors(boolean forced) {
        forcedColors = forced;
    }

    public static boolean forcedColors() {
        return forcedColors;
    }

    /**
     * A null layer means the draw goes into the buffer Cobblemon passed in, not into one taken
     * from the model's buffer provider.
     */
    private record Pass(class_1921 layer, int color) {}

    // false leaves the drawing to Cobblemon.
    public static boolean render(PosableModel model, RenderContext context, class_4587 matrices, class_4588 buffer,
                                 int light, int overlay, int color) {
        try {
            PosableState state = context.request(RenderContext.Companion.getPOSABLE_STATE());
            class_2960 species = context.request(RenderContext.Companion.getSPECIES());
            // A missing state gives no aspects, so the model cannot be read as a fusion.
            Set<String> aspects = state == null ? Set.of() : state.getCurrentAspects();
            FormData body = FusionBodyForm.fromAspects(aspects);
            // Returns false when this is not a fusion, when the species is unknown, when the model
            // has no buffer provider, or when the pair has a custom model, which is drawn
            // elsewhere.
            if (body == null || species == null || model.getBufferProvider() == null
                    || FusionCustomModels.isCustom(species, aspects)) {
                return false;
            }
            if (forcedColors) {
                // The hue is packed RGB. Each channel becomes a multiplier from 0 to 1, and alpha
                // stays at 1, so with a white colour a hue of 0x00FF00 yields 0xFF00FF00.
                int hue = body.getPrimaryType().getHue();
                int tinted = tint(color, new Vector4f(hue >> 16 & 255, hue >> 8 & 255, hue & 255, 255).div(255));
                draw(passes(model, species, state, null, tinted), model, buffer,
                        (consumer, c) -> model.getRootPart().render(context, matrices, consumer, light, overlay, c));
                return true;
            }
            class_2960 bodySpecies = body.getSpecies().getResourceIdentifier();
            // The body model is fetched with the same posing state, so both models follow the same
            // animation.
            PosableModel bodyModel = VaryingModelRepository.INSTANCE.getPoser(bodySpecies, state);
            class_630 head = model.getRelevantPartsByName().get("head");
            class_630 bodyHead = bodyModel.getRelevantPartsByName().get("head");
            List<Bone> chain = new ArrayList<>();
            // path leaves in chain the bones from the body root down to the parent of the body's
            // head. Applying their transforms puts the matrices in the frame where the body's head
            // hangs.
            if (head == null || bodyHead == null || !path(bodyModel.getRootPart(), bodyHead, chain)) {
                return false;
            }
            // Whatever can fail, before drawing.
            List<Pass> headPasses = passes(model, species, state, null, color);
            // The body's base pass uses a layer built from the body species' texture. The buffer
            // Cobblemon passed in belongs to the head species' drawing.
            List<Pass> bodyPasses = passes(bodyModel, bodySpecies, state,
                    class_1921.method_23576(VaryingModelRepository.INSTANCE.getTexture(bodySpecies, state)), color);
            // Cobblemon's buffer first, while it is still being built.
            draw(headPasses, model, buffer, (consumer, c) -> {
                matrices.method_22903();
                chain.forEach(bone -> bone.transform(matrices));
                // Pivots are in sixteenths of a block. Shifting by the pivot difference moves the
                // head's pivot onto the body head's pivot, so a head pivot at y 10 and a body head
                // pivot at y 18 gives a shift of 0.5.
                matrices.method_46416((bodyHead.field_3657 - head.field_3657) / 16F,
                        (bodyHead.field_3656 - head.field_3656) / 16F, (bodyHead.field_3655 - head.field_3655) / 16F);
                try {
                    head.method_22699(matrices, consumer, light, overlay, c);
                } finally {
                    // Popping in finally keeps the matrix stack balanced even if drawing the head
                    // throws.
                    matrices.method_22909();
                }
            });
            // The body's own head is hidden so that only the grafted head shows. Its earlier
            // visibility is restored in finally, even if the draw throws.
            boolean shown = bodyHead.field_3665;
            bodyHead.field_3665 = false;
            try {
                draw(bodyPasses, model, buffer,
                        (consumer, c) -> bodyModel.getRootPart().render(context, matrices, consumer, light, overlay, c));
            } finally {
                bodyHead.field_3665 = shown;
            }
            return true;
        } catch (RuntimeException | LinkageError e) {
            FusionSafety.failed("el dibujo de un Pokémon fusionado", e);
            return false;
        }
    }

    /**
     * Builds one base pass, then one pass for each of the species' layers that has a texture for
     * this state. A layer's render type comes from CobblemonCompat.scrollingLayer if that gives
     * one, and from the model otherwise. The layer's colour is the given colour multiplied by the
     * layer's tint.
     */
    private static List<Pass> passes(PosableModel model, class_2960 species, PosableState state, class_1921 base, int color) {
        List<Pass> passes = new ArrayList<>(List.of(new Pass(base, color)));
        for (ModelLayer layer : VaryingModelRepository.INSTANCE.getLayers(species, state)) {
            class_2960 texture = layer.getTexture() != null ? layer.getTexture().invoke(state) : null;
            if (texture != null) {
                class_1921 type = CobblemonCompat.scrollingLayer(model, texture, layer);
                passes.add(new Pass(type != null ? type
                        : model.getLayer(texture, layer.getEmissive(), layer.getTranslucent(), layer.getTranslucent_cull()),
                        tint(color, layer.getTint())));
            }
        }
        return passes;
    }

    private static void draw(List<Pass> passes, PosableModel model, class_4588 buffer, ObjIntConsumer<class_4588> piece) {
        for (Pass pass : passes) {
            // Each pass calls the drawing piece once, with the pass's buffer and colour.
            piece.accept(pass.layer() == null ? buffer : model.getBufferProvider().getBuffer(pass.layer()), pass.color());
        }
    }

    /**
     * Depth-first search. On success, chain holds the path from the start bone to the target's
     * parent, without the target itself. On failure, each bone is removed again, so chain is left
     * as it was on entry.
     */
    private static boolean path(Bone from, Bone target, List<Bone> chain) {
        chain.add(from);
        for (Bone child : from.getChildren().values()) {
            if (child == target || path(child, target, chain)) {
                return true;
            }
        }
        chain.remove(chain.size() - 1);
        return false;
    }

    /**
     * Multiplies each channel by its own factor and truncates: alpha by w, red by x, green by y,
     * blue by z. For example, 0xFF804020 with tint (0.5, 1, 1, 1) gives 0xFF404020.
     */
    private static int tint(int argb, Vector4f tint) {
        return (int) ((argb >>> 24) * tint.w) << 24 | (int) ((argb >> 16 & 255) * tint.x) << 16
                | (int) ((argb >> 8 & 255) * tint.y) << 8 | (int) ((argb & 255) * tint.z);
    }
}
