// Stand-in for Cobblemon's VaryingModelRepository: the last fitting variation gives each value; a species gets its
// base variation (model and texture by its name) when first drawn; a model is bones root > body > head, tail.
package com.cobblemon.mod.common.client.render.models.blockbench.repository;

import com.cobblemon.mod.common.client.render.*;
import com.cobblemon.mod.common.client.render.models.blockbench.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.class_2960;
import net.minecraft.class_630;

public final class VaryingModelRepository {
    public static final VaryingModelRepository INSTANCE = new VaryingModelRepository();
    private final Map<class_2960, VaryingRenderableResolver> variations = new HashMap<>();
    private final Map<class_2960, PosableModel> posers = new HashMap<>();

    public Map<class_2960, VaryingRenderableResolver> getVariations() { return variations; }

    private <T> T value(class_2960 name, PosableState state, Function<ModelAssetVariation, T> selector) {
        T found = null;
        for (ModelAssetVariation v : variations.computeIfAbsent(name, id -> new VaryingRenderableResolver(new ArrayList<>(List.of(
                new ModelAssetVariation(Set.of(), id, s -> class_2960.method_60655(id.method_12836(), "textures/pokemon/" + id.method_12832() + ".png"),
                        List.of()))))).getVariations()) {
            if (state.getCurrentAspects().containsAll(v.getAspects()) && selector.apply(v) != null) found = selector.apply(v);
        }
        return found;
    }

    public PosableModel getPoser(class_2960 name, PosableState state) {
        return posers.computeIfAbsent(value(name, state, ModelAssetVariation::getModel), model -> {
            String n = model.method_12832();
            Map<String, class_630> body = new TreeMap<>(Map.of("head", new class_630(n + "/head", Map.of()), "tail", new class_630(n + "/tail", Map.of())));
            return new PosableModel(new class_630(n, Map.of("body", new class_630(n + "/body", body))));
        });
    }

    public class_2960 getTexture(class_2960 name, PosableState state) { return value(name, state, ModelAssetVariation::getTexture).invoke(state); }

    public Iterable<ModelLayer> getLayers(class_2960 name, PosableState state) { return value(name, state, ModelAssetVariation::getLayers); }
}
