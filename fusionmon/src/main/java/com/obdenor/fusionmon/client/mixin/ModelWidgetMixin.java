/*
 * Adds a tooltip to the model in Cobblemon's summary screen for fused Pokémon, naming the head
 * species and the body species. The hook runs after the widget has drawn. It hands the lines to
 * SummaryTooltip, and SummaryMixin calls SummaryTooltip.render once the whole summary screen has
 * drawn.
 */
package com.obdenor.fusionmon.client.mixin;

import com.obdenor.fusionmon.FusionSafety;
import com.obdenor.fusionmon.client.SummaryTooltip;
import com.obdenor.fusionmon.fusion.FusionBodyForm;
import com.cobblemon.mod.common.client.gui.summary.widgets.ModelWidget;
import com.cobblemon.mod.common.pokemon.FormData;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = ModelWidget.class, remap = false)
public abstract class ModelWidgetMixin {

    // At TAIL Cobblemon knows whether the mouse is over the model.
    @Inject(method = "method_48579", at = @At("TAIL"))
    private void fusionmon$fusionTooltip(class_332 context, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // Any runtime failure is logged through FusionSafety and swallowed, so a broken tooltip
        // never stops the summary from rendering.
        try {
            fusionmon$show((ModelWidget) (Object) this, mouseX, mouseY);
        } catch (RuntimeException e) {
            FusionSafety.failed("el tooltip del modelo del resumen", e);
        }
    }

    private static void fusionmon$show(ModelWidget widget, int mouseX, int mouseY) {
        // The body form comes only from the Pokémon's aspects, and it is null for a Pokémon that
        // is not fused, which then shows no tooltip.
        FormData body = FusionBodyForm.fromAspects(widget.getPokemon().getAspects());
        if (widget.method_49606() && body != null) {
            // The widget's own species is the head, and the form read from the aspects is the
            // body.
            SummaryTooltip.show(List.of(
                    class_2561.method_43469("fusionmon.summary.head", widget.getPokemon().getSpecies().getTranslatedName()).method_30937(),
                    class_2561.method_43469("fusionmon.summary.body", body.getSpecies().getTranslatedName()).method_30937()),
                    mouseX, mouseY);
        }
    }
}
