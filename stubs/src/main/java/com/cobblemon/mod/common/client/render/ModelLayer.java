// Cobblemon.
package com.cobblemon.mod.common.client.render;
public record ModelLayer(ModelTextureSupplier texture,ScrollingTextureSettings scrolling){
/**
 * Tint and flags are fixed values here.
 */
public org.joml.Vector4f getTint(){return new org.joml.Vector4f(1F);}
public ModelTextureSupplier getTexture(){return texture;}
public boolean getEmissive(){return false;}
public boolean getTranslucent(){return false;}
public boolean getTranslucent_cull(){return false;}
public ScrollingTextureSettings getScrolling(){return scrolling;}}
