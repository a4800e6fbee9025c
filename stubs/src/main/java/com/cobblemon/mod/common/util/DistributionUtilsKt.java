// Cobblemon's DistributionUtils.kt.
package com.cobblemon.mod.common.util;
public final class DistributionUtilsKt{public static net.minecraft.server.MinecraftServer server(){return stubhost.Game.server;}}
