// Stand-in for Cobblemon's AddExperienceResult.
package com.cobblemon.mod.common.pokemon;

public class AddExperienceResult {
    private final int oldLevel, newLevel;

    public AddExperienceResult(int oldLevel, int newLevel) { this.oldLevel = oldLevel; this.newLevel = newLevel; }
    public int getOldLevel() { return oldLevel; }
    public int getNewLevel() { return newLevel; }
}
