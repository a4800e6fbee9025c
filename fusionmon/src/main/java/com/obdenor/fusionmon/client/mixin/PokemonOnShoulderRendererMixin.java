/*
 * Wraps two calls inside the shoulder renderer's render method, matched by its intermediary name
 * or any render overload. The first wrapper drops a PosableModel.render pass when the model has no
 * current state and the requested posable state carries the fusionmon-fusion aspect. The second
 * swaps the form read from the shoulder data for one built from that data's aspects, and keeps the
 * original form when none is built.
 */
package com.obdenor.fusionmon.client.mixin;

import com.obdenor.fusionmon.FusionSafety;
import com.obdenor.fusionmon.fusion.FusionBodyForm;
import com.cobblemon.mod.common.client.render.layer.PokemonOnShoulderRenderer;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;
import com.cobblemon.mod.common.pokemon.FormData;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Renderiza el Pokémon que lleva en el hombro con su cuerpo fusionado. Se salta
 * el pass del modelo sin estado actual cuando el estado pedido es de un fusionado.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = PokemonOnShoulderRenderer.class, remap = false)
public abstract class PokemonOnShoulderRendererMixin {

    @WrapOperation(method = {"method_4199*", "render*"},
            at = @At(value = "INVOKE",
                    target = "Lcom/cobblemon/mod/common/client/render/models/blockbench/PosableModel;render"))
    private void fusionmon$skipStatelessPass(
            PosableModel model,
            RenderContext context,
            class_4587 matrixStack,
            class_4588 buffer,
            int packedLight,
            int packedOverlay,
            int color,
            Operation<Void> original
    ) {
        // Starting at false means an exception in the check below still leads to the original
        // render call.
        boolean skip = false;
        try {
            // The request can yield null, which the next condition treats as "do not skip".
            PosableState state = context.request(RenderContext.Companion.getPOSABLE_STATE());
            // All three conditions must hold; a model that already has a current state is always
            // rendered.
            skip = model.getCurrentState() == null && state != null
                    && state.getCurrentAspects().contains("fusionmon-fusion");
        } catch (RuntimeException e) {
            // Si la comprobación falla, sigue pintando el modelo (mejor algo que un hombro invisible).
            FusionSafety.failed("el Pokémon del hombro", e);
        }
        if (!skip) {
            // The arguments are passed through untouched, so a non-skipped pass is identical to
            // the original call.
            original.call(model, context, matrixStack, buffer, packedLight, packedOverlay, color);
        }
    }

    @WrapOperation(method = {"method_4199*", "render*"},
            at = @At(value = "INVOKE",
                    target = "Lcom/cobblemon/mod/common/client/render/layer/PokemonOnShoulderRenderer$ShoulderData;getForm()L"
                            + "com/cobblemon/mod/common/pokemon/FormData;"))
    private FormData fusionmon$bodyForm(PokemonOnShoulderRenderer.ShoulderData data, Operation<FormData> original) {
        // A null result means the aspects describe no fused body, and Cobblemon's own form lookup
        // runs instead.
        FormData body = FusionBodyForm.fromAspects(data.getAspects());
        return body != null ? body : original.call(data);
    }
}
