// Stand-in for Cobblemon's Nature.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import net.minecraft.class_2960;

public class Nature {
    private final class_2960 name;
    private final Stat increasedStat, decreasedStat;

    public Nature(class_2960 name, Stat increasedStat, Stat decreasedStat) { this.name = name; this.increasedStat = increasedStat; this.decreasedStat = decreasedStat; }
    public class_2960 getName() { return name; }
    public String getDisplayName() { return "cobblemon.nature." + name.method_12832(); }
    public Stat getIncreasedStat() { return increasedStat; }
    public Stat getDecreasedStat() { return decreasedStat; }
    public int modifyStat(Stat stat, int value) { return stat == increasedStat ? value * 11 / 10 : stat == decreasedStat ? value * 9 / 10 : value; }
}
