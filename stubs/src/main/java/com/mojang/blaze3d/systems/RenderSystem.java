// Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
public interface RenderSystem{static void bindTexture(int texture){}}
