// Stand-in for Cobblemon's BattleRegistry: no battles in the stand-in.
package com.cobblemon.mod.common.battles;

import net.minecraft.class_3222;

public final class BattleRegistry {
    public static Object getBattleByParticipatingPlayer(class_3222 player) { return null; }
}
