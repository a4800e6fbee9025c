// Stand-in for Cobblemon's ScrollingTextureSettings (a layer's UV scrolling speeds).
package com.cobblemon.mod.common.client.render;

public record ScrollingTextureSettings(float speedU, float speedV) {}
