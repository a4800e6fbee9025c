package com.obdenor.fusionmon.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.render.*;
import com.cobblemon.mod.common.client.render.layer.PokemonOnShoulderRenderer.ShoulderData;
import com.cobblemon.mod.common.client.render.models.blockbench.*;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.*;
import com.cobblemon.mod.common.pokemon.FormData;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.obdenor.fusionmon.client.mixin.PokemonOnShoulderRendererMixin;
import com.obdenor.fusionmon.client.model.FusionGraft;
import com.obdenor.fusionmon.fusion.FusionAspects;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FusedRenderingTest {
    static final VaryingModelRepository REPO = VaryingModelRepository.INSTANCE;
    static final class_2960 BULBASAUR = id("bulbasaur"), CHARMANDER = id("charmander"), FLAME = id("textures/flame.png");

    record Buf(class_1921 layer) implements class_4588 {
        @Override public String toString() { return layer == null ? "own" : layer.toString(); }
    }

    static class_2960 id(String path) { return class_2960.method_60655("cobblemon", path); }

    static Set<String> fused(String body) { return FusionAspects.of(PokemonSpecies.INSTANCE.getByName(body)); }

    /** Bulbasaur's model as Cobblemon's renderer hands it over ("own" buffer): what FusionGraft drew, or null. */
    static List<String> draw(Set<String> aspects) {
        FloatingState state = new FloatingState();
        state.setCurrentAspects(aspects);
        RenderContext context = new RenderContext();
        context.put(RenderContext.Companion.getSPECIES(), BULBASAUR);
        context.put(RenderContext.Companion.getPOSABLE_STATE(), state);
        PosableModel model = REPO.getPoser(BULBASAUR, state);
        model.setBufferProvider(Buf::new);
        class_4587 matrices = new class_4587();
        boolean drew = FusionGraft.render(model, context, matrices, new Buf(null), 0, 0, -1);
        assertEquals(drew, !matrices.drawn.isEmpty());
        return drew ? matrices.drawn : null;
    }

    @Test void bodyWithTheHeadsHeadOrTheHeadInTheBodysColour() {
        REPO.getVariations().put(CHARMANDER, new VaryingRenderableResolver(List.of(new ModelAssetVariation(Set.of(), CHARMANDER,
                s -> id("textures/charmander.png"), List.of(new ModelLayer(s -> FLAME, new ScrollingTextureSettings(0F, 1F)))))));
        String cut = " entity_cutout cobblemon:textures/charmander.png #ffffffff", wind = " breeze_wind " + FLAME + " #ffffffff";
        assertEquals(List.of("bulbasaur/head own #ffffffff", "charmander" + cut, "charmander/body" + cut, "charmander/tail" + cut,
                "charmander" + wind, "charmander/body" + wind, "charmander/tail" + wind), draw(fused("charmander")));

        FusionGraft.setForcedColors(true);
        String tint = " own #" + Integer.toHexString(0xFF000000 | PokemonSpecies.INSTANCE.getByName("charmander").getPrimaryType().getHue());
        assertEquals(List.of("bulbasaur" + tint, "bulbasaur/body" + tint, "bulbasaur/head" + tint, "bulbasaur/tail" + tint),
                draw(fused("charmander")));
        FusionGraft.setForcedColors(false);
    }

    @Test void authoredFusionsAndUnfusedOnesAreLeftToCobblemon() {
        assertNull(draw(Set.of()));
        List<ModelAssetVariation> variations = new ArrayList<>(REPO.getVariations().get(BULBASAUR).getVariations());
        variations.add(new ModelAssetVariation(fused("squirtle"), id("bulbasaur_squirtle"), null, null));
        REPO.getVariations().put(BULBASAUR, new VaryingRenderableResolver(variations));
        assertNull(draw(fused("squirtle")));
        assertNotNull(draw(fused("gengar")));
    }

    @Test void shoulderTakesTheBodyForm() throws Exception {
        var bodyForm = PokemonOnShoulderRendererMixin.class.getDeclaredMethod("fusionmon$bodyForm", ShoulderData.class, Operation.class);
        bodyForm.setAccessible(true);
        FormData head = PokemonSpecies.INSTANCE.getByName("bulbasaur").getStandardForm();
        Operation<FormData> original = args -> ((ShoulderData) args[0]).getForm();
        var mixin = new PokemonOnShoulderRendererMixin() {};
        assertSame(PokemonSpecies.INSTANCE.getByName("charmander").getStandardForm(),
                bodyForm.invoke(mixin, new ShoulderData(head, fused("charmander")), original));
        assertSame(head, bodyForm.invoke(mixin, new ShoulderData(head, Set.of()), original));
    }
}
