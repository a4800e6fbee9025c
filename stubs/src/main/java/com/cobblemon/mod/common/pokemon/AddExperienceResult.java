// Cobblemon.
package com.cobblemon.mod.common.pokemon;
public record AddExperienceResult(int oldLevel,int newLevel){}
