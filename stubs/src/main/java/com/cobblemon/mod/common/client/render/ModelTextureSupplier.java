// Cobblemon.
package com.cobblemon.mod.common.client.render;
public interface ModelTextureSupplier{net.minecraft.class_2960 invoke(com.cobblemon.mod.common.client.render.models.blockbench.PosableState state);}
