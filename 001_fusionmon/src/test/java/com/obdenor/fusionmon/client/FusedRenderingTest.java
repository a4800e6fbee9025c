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
    record Buf(class_1921 layer) implements class_4588 {
        @Override public String toString() { return layer == null ? "own" : layer.toString(); }
    }

    static class_2960 id(String path) { return class_2960.method_60655("cobblemon", path); }

    static Set<String> fused(String body) { return FusionAspects.of(PokemonSpecies.INSTANCE.getByName(body)); }

    /** What FusionGraft drew of Bulbasaur's model ("own": Cobblemon's buffer), or null. */
    static List<String> draw(Set<String> aspects) {
        FloatingState state = new FloatingState();
        state.setCurrentAspects(aspects);
        RenderContext context = new RenderContext();
        context.put(RenderContext.Companion.getSPECIES(), id("bulbasaur"));
        context.put(RenderContext.Companion.getPOSABLE_STATE(), state);
        PosableModel model = VaryingModelRepository.INSTANCE.getPoser(id("bulbasaur"), state);
        model.setBufferProvider(Buf::new);
        class_4587 matrices = new class_4587();
        boolean drew = FusionGraft.render(model, context, matrices, new Buf(null), 0, 0, -1);
        assertEquals(drew, !matrices.drawn.isEmpty());
        return drew ? matrices.drawn : null;
    }

    @Test void graftedOrTintedWhileAuthoredOrUnfusedAreLeftToCobblemon() {
        var models = VaryingModelRepository.INSTANCE.getVariations();
        models.put(id("charmander"), new VaryingRenderableResolver(List.of(new ModelAssetVariation(Set.of(), id("charmander"),
                s -> id("char.png"), List.of(new ModelLayer(s -> id("flame.png"), new ScrollingTextureSettings(0F, 1F)))))));
        String cut = " entity_cutout cobblemon:char.png #ffffffff", wind = " breeze_wind cobblemon:flame.png #ffffffff";
        assertEquals(List.of("bulbasaur/head own #ffffffff", "charmander" + cut, "charmander/body" + cut, "charmander/tail" + cut,
                "charmander" + wind, "charmander/body" + wind, "charmander/tail" + wind), draw(fused("charmander")));

        FusionGraft.setForcedColors(true);
        String tint = " own #" + Integer.toHexString(0xFF000000 | PokemonSpecies.INSTANCE.getByName("charmander").getPrimaryType().getHue());
        assertEquals(List.of("bulbasaur" + tint, "bulbasaur/body" + tint, "bulbasaur/head" + tint, "bulbasaur/tail" + tint),
                draw(fused("charmander")));
        FusionGraft.setForcedColors(false);

        assertNull(draw(Set.of()));
        List<ModelAssetVariation> authored = new ArrayList<>(models.get(id("bulbasaur")).getVariations());
        authored.add(new ModelAssetVariation(fused("squirtle"), id("bulbasaur_squirtle"), null, null));
        models.put(id("bulbasaur"), new VaryingRenderableResolver(authored));
        assertNull(draw(fused("squirtle")));
    }

    @Test void summaryTooltipOnlyOverAFusedModel() throws Exception {
        var show = ModelWidgetMixin.class.getDeclaredMethod("fusionmon$show", ModelWidget.class, int.class, int.class);
        show.setAccessible(true);
        class_332 context = new class_332();
        // Over the fused model, beside it, over an unfused one; SummaryMixin draws last.
        for (int frame = 0; frame < 3; frame++) {
            var widget = new ModelWidget(0, 0, 60, 60, new RenderablePokemon(PokemonSpecies.INSTANCE.getByName("bulbasaur"),
                    frame < 2 ? fused("charmander") : Set.of()));
            int mouseX = frame == 1 ? 90 : 30;
            widget.method_25394(context, mouseX, 30, 0F);
            show.invoke(null, widget, mouseX, 30);
            SummaryTooltip.render(context);
        }
        assertEquals(List.of("Head: Bulbasaur", "Body: Charmander"), context.drawn.subList(1, 3));
        assertEquals(5, context.drawn.size(), context.drawn::toString);
    }
}
