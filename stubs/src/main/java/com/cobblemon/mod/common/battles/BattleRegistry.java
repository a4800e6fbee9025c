// Stand-in for Cobblemon's BattleRegistry (no battles).
package com.cobblemon.mod.common.battles;
public final class BattleRegistry{public static Object getBattleByParticipatingPlayer(net.minecraft.class_3222 player){return null;}}
