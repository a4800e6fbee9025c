/*
 * Hooks the start of every Cobblemon model render so that FusionGraft can draw fused Pokémon
 * itself.
 */
package com.obdenor.fusionmon.client.mixin;

import com.obdenor.fusionmon.client.model.FusionGraft;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = PosableModel.class, remap = false)
public abstract class PosableModelMixin {

    @Inject(method = "render(Lcom/cobblemon/mod/common/client/render/models/blockbench/repository/RenderContext;"
            + "Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;III)V", at = @At("HEAD"), cancellable = true)
    private void fusionmon$drawFusion(RenderContext context, class_4587 matrixStack, class_4588 buffer,
                                      int packedLight, int packedOverlay, int color, CallbackInfo ci) {
        // Cancelling stops Cobblemon from drawing the same model a second time. When render
        // returns false, nothing is cancelled and Cobblemon draws as usual.
        if (FusionGraft.render((PosableModel) (Object) this, context, matrixStack, buffer, packedLight, packedOverlay, color)) {
            ci.cancel();
        }
    }
}
