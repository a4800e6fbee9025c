// Stand-in for Cobblemon's ModelAssetVariation: values that apply when all its aspects are present.
package com.cobblemon.mod.common.client.render;

import java.util.List;
import java.util.Set;
import net.minecraft.class_2960;

public class ModelAssetVariation {
    private final Set<String> aspects;
    private final class_2960 model;
    private final ModelTextureSupplier texture;
    private final List<ModelLayer> layers;

    public ModelAssetVariation(Set<String> aspects, class_2960 model, ModelTextureSupplier texture, List<ModelLayer> layers) {
        this.aspects = aspects; this.model = model; this.texture = texture; this.layers = layers;
    }

    public Set<String> getAspects() { return aspects; }
    public class_2960 getModel() { return model; }
    public ModelTextureSupplier getTexture() { return texture; }
    public List<ModelLayer> getLayers() { return layers; }
}
