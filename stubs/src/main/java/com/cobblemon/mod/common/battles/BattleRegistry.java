// Cobblemon.
package com.cobblemon.mod.common.battles;
/**
 * Always null here, so no player is ever in a battle.
 */
public final class BattleRegistry{public static PokemonBattle getBattleByParticipatingPlayer(net.minecraft.class_3222 player){return null;}}
