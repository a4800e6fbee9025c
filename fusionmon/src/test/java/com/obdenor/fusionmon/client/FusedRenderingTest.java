/*
 * Checks how fused Pokémon are drawn and described on the client. draw poses a head model with
 * fused aspects and runs FusionGraft.render, which returns true when it drew. Each draw recorded
 * by the matrix stack is then joined into one comparable string. The second test calls the summary
 * widget mixin's private hook directly to check the Head/Body tooltip.
 */
package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.gui.summary.widgets.ModelWidget;
import com.cobblemon.mod.common.client.render.*;
import com.cobblemon.mod.common.client.render.models.blockbench.*;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.*;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.obdenor.fusionmon.client.mixin.ModelWidgetMixin;
import com.obdenor.fusionmon.client.model.FusionGraft;
import com.obdenor.fusionmon.fusion.FusionAspects;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FusedRenderingTest {
    /**
     * Records which render layer a draw went to. Null stands for the buffer Cobblemon passed in,
     * printed as own.
     */
    record Buf(class_1921 layer) implements class_4588 {
        public String toString() { return layer == null ? "own" : layer + ""; }
    }

    static class_2960 id(String path) { return class_2960.method_60655("cobblemon", path); }

    static Set<String> fused(String body) { return FusionAspects.of(PokemonSpecies.getByName(body)); }

    // What FusionGraft drew ("own": Cobblemon's buffer), or null.
    static String draw(String head, Set<String> aspects) {
        var state = new FloatingState();
        state.setCurrentAspects(aspects);
        var context = new RenderContext();
        context.put(RenderContext.Companion.getSPECIES(), id(head));
        context.put(RenderContext.Companion.getPOSABLE_STATE(), state);
        var model = VaryingModelRepository.INSTANCE.getPoser(id(head), state);
        // Draws that request a layer get a Buf carrying it, so they print by layer name instead of
        // own.
        model.setBufferProvider(Buf::new);
        var matrices = new class_4587();
        // Plain white colour suffixes are stripped, so only tinted draws keep a colour in the
        // result.
        return FusionGraft.render(model, context, matrices, new Buf(null), 0, 0, -1)
                ? String.join(",", matrices.drawn).replace(" #ffffffff", "") : null;
    }

    @Test void graftedOrTintedWhileAuthoredModelsAreLeftToCobblemon() {
        var models = VaryingModelRepository.INSTANCE.getVariations();
        // Charmander gets a default variation with texture c and one extra layer f. It also gets a
        // variation authored for the aspects of a Squirtle-bodied fusion.
        models.put(id("charmander"), new VaryingRenderableResolver(List.of(new ModelAssetVariation(Set.of(), id("charmander"),
                s -> id("c"), List.of(new ModelLayer(s -> id("f"), new ScrollingTextureSettings(0F, 1F)))),
                new ModelAssetVariation(fused("squirtle"), id("authored"), null, null))));
        // Bulbasaur's head goes to Cobblemon's buffer. Each Charmander body part is then drawn
        // once with texture c and once more for layer f.
        assertEquals("bulbasaur/head own,charmander entity_cutout cobblemon:c,charmander/body entity_cutout cobblemon:c,"
                + "charmander/tail entity_cutout cobblemon:c,charmander breeze_wind cobblemon:f,charmander/body breeze_wind "
                + "cobblemon:f,charmander/tail breeze_wind cobblemon:f", draw("bulbasaur", fused("charmander")));
        FusionGraft.setForcedColors(true);
        String tinted = draw("bulbasaur", fused("charmander"));
        FusionGraft.setForcedColors(false);
        // With forced colours, every part is drawn from Bulbasaur's own model into Cobblemon's
        // buffer with one tint, and no Charmander body is grafted on.
        assertEquals("bulbasaur,bulbasaur/body,bulbasaur/head,bulbasaur/tail", tinted.replace(" own #ffe55c32", ""));
        // Aspects that match an authored variation leave drawing to Cobblemon, so render reports
        // nothing drawn.
        assertNull(draw("charmander", fused("squirtle")));
    }

    @Test void summaryTooltipOnlyOverAFusedModel() throws Exception {
        var show = ModelWidgetMixin.class.getDeclaredMethod("fusionmon$show", ModelWidget.class, int.class, int.class);
        show.setAccessible(true);
        var context = new class_332();
        var widget = new ModelWidget(0, 0, 60, 60, new RenderablePokemon(PokemonSpecies.getByName("bulbasaur"), fused("charmander"), class_1799.field_8037));
        for (int mouseX : new int[] {90, 30}) { // beside the model, then over it
            widget.method_25394(context, mouseX, 30, 0F);
            show.invoke(null, widget, mouseX, 30);
            SummaryTooltip.render(context);
        }
        // Only the pass with the mouse over the model should add the Head and Body lines.
        assertEquals(List.of("Head: Bulbasaur", "Body: Charmander"), context.drawn.subList(2, 4));
    }
}
