// Cobblemon.
package com.cobblemon.mod.common.client.render;
public record ScrollingTextureSettings(float speedU,float speedV){}
