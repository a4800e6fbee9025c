// Stand-in for Cobblemon's ModelTextureSupplier.
package com.cobblemon.mod.common.client.render;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import net.minecraft.class_2960;

public interface ModelTextureSupplier {
    class_2960 invoke(PosableState state);
}
