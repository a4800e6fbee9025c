// Stand-in for Cobblemon's ScrollingTextureSettings.
package com.cobblemon.mod.common.client.render;
public record ScrollingTextureSettings(float speedU,float speedV){}
