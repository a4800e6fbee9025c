// Stand-in for Cobblemon's VaryingRenderableResolver: a species' variations, in order.
package com.cobblemon.mod.common.client.render;

import java.util.List;

public class VaryingRenderableResolver {
    private final List<ModelAssetVariation> variations;

    public VaryingRenderableResolver(List<ModelAssetVariation> variations) { this.variations = variations; }

    public List<ModelAssetVariation> getVariations() { return variations; }
}
