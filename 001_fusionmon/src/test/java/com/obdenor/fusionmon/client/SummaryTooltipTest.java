package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.gui.summary.widgets.ModelWidget;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.obdenor.fusionmon.client.mixin.ModelWidgetMixin;
import com.obdenor.fusionmon.fusion.FusionAspects;
import java.util.Set;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

class SummaryTooltipTest {
    /** A summary frame: the widget draws, the mixin at its TAIL asks for the tooltip, SummaryMixin draws it last. */
    static void frame(class_332 context, ModelWidget widget, int mouseX) throws Exception {
        widget.method_25394(context, mouseX, 30, 0F);
        var show = ModelWidgetMixin.class.getDeclaredMethod("fusionmon$show", ModelWidget.class, int.class, int.class);
        show.setAccessible(true);
        show.invoke(null, widget, mouseX, 30);
        SummaryTooltip.render(context);
    }

    @Test void overAFusedModelHeadAndBodyAreShownOnTopOnce() throws Exception {
        var bulbasaur = PokemonSpecies.INSTANCE.getByName("bulbasaur");
        var fused = new ModelWidget(0, 0, 60, 60, new RenderablePokemon(bulbasaur, FusionAspects.of(PokemonSpecies.INSTANCE.getByName("charmander"))));
        class_332 context = new class_332();
        frame(context, fused, 30);
        SummaryTooltip.render(context);
        assertTrue(context.drawn.get(0).startsWith("model Bulbasaur"));
        assertEquals(java.util.List.of("Head: Bulbasaur", "Body: Charmander"), context.drawn.subList(1, context.drawn.size()));

        frame(context, fused, 90);
        frame(context, new ModelWidget(0, 0, 60, 60, new RenderablePokemon(bulbasaur, Set.of())), 30);
        assertEquals(5, context.drawn.size(), context.drawn::toString);
    }
}
