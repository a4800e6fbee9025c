// Stand-in for Cobblemon's DistributionUtils.kt: the running server.
package com.cobblemon.mod.common.util;

import net.minecraft.server.MinecraftServer;

public final class DistributionUtilsKt {
    public static MinecraftServer server() { return stubhost.Game.server; }
}
