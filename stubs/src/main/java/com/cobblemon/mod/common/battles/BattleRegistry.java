// Cobblemon.
package com.cobblemon.mod.common.battles;
public interface BattleRegistry{static Object getBattleByParticipatingPlayer(net.minecraft.class_3222 player){return null;}}
