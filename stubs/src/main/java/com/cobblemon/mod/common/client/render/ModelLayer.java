// Stand-in for Cobblemon's ModelLayer (from a species' variation JSON in the game).
package com.cobblemon.mod.common.client.render;

import org.joml.Vector4f;

public class ModelLayer {
    private final ModelTextureSupplier texture;
    private final ScrollingTextureSettings scrolling;

    public ModelLayer(ModelTextureSupplier texture, ScrollingTextureSettings scrolling) { this.texture = texture; this.scrolling = scrolling; }

    public Vector4f getTint() { return new Vector4f(1F); }
    public ModelTextureSupplier getTexture() { return texture; }
    public boolean getEmissive() { return false; }
    public boolean getTranslucent() { return false; }
    public boolean getTranslucent_cull() { return false; }
    public ScrollingTextureSettings getScrolling() { return scrolling; }
}
