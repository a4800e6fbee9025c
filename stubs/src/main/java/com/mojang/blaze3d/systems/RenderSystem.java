// Stand-in for Minecraft's RenderSystem (com.mojang.blaze3d, unobfuscated): GL state calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void bindTexture(int texture) {}
}
