// Cobblemon.
package com.cobblemon.mod.common.client.render;
public record VaryingRenderableResolver(java.util.List<ModelAssetVariation>variations){
public java.util.List<ModelAssetVariation>getVariations(){return variations;}}
