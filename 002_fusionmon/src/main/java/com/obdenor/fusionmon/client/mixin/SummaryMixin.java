package com.obdenor.fusionmon.client.mixin;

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
 * Draws the pending summary tooltip once Cobblemon's summary screen has
 * finished rendering.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = Summary.class, remap = false)
public abstract class SummaryMixin {
    /**
     * Injected at the tail so the tooltip is drawn after everything the summary screen renders,
     * and therefore on top of it.
     */
    @Inject(method = { "method_25394", "method_25394" }, at = @At("TAIL"))
    private void fusionmon$renderTooltip(class_332 context, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        SummaryTooltip.render(context);
    }
}
