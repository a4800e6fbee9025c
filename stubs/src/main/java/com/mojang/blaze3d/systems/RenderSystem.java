// Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
/**
 * Does nothing here, while Minecraft binds the GL texture.
 */
public final class RenderSystem{public static void bindTexture(int texture){}}
