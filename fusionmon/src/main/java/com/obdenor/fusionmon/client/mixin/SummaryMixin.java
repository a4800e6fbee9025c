/*
 * Adds a step at the tail of the summary screen's render method, so the tooltip is drawn after the
 * rest of the screen and ends up on top.
 */
package com.obdenor.fusionmon.client.mixin;

import com.obdenor.fusionmon.FusionSafety;
import com.obdenor.fusionmon.client.SummaryTooltip;
import com.cobblemon.mod.common.client.gui.summary.Summary;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pinta el tooltip del resumen al final de cada render de la pantalla.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = Summary.class, remap = false)
public abstract class SummaryMixin {

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void fusionmon$renderTooltip(class_332 context, int mouseX, int mouseY,
                                         float partialTicks, CallbackInfo ci) {
        try {
            // Runtime exceptions are handed to FusionSafety.failed and not rethrown, so a tooltip
            // failure leaves the rest of the frame rendered.
            SummaryTooltip.render(context);
        } catch (RuntimeException e) {
            FusionSafety.failed("el tooltip del resumen", e);
        }
    }
}
