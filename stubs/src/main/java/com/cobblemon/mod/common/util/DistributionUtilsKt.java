// Cobblemon's DistributionUtils.kt.
package com.cobblemon.mod.common.util;
public interface DistributionUtilsKt{static net.minecraft.server.MinecraftServer server(){return stubhost.Game.server;}}
