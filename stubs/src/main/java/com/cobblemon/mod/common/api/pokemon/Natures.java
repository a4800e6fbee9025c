// Stand-in for Cobblemon's Natures registry (a few of the real natures).
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.Nature;
import java.util.*;
import net.minecraft.class_2960;

public final class Natures {
    public static final Natures INSTANCE = new Natures();
    private final List<Nature> natures = new ArrayList<>();

    private Natures() {
        for (String n : "hardy adamant:ATTACK:SPECIAL_ATTACK bold:DEFENCE:ATTACK modest:SPECIAL_ATTACK:ATTACK timid:SPEED:ATTACK jolly:SPEED:SPECIAL_ATTACK calm:SPECIAL_DEFENCE:ATTACK".split(" ")) {
            String[] p = (n + "::").split(":", -1);
            natures.add(new Nature(class_2960.method_60655("cobblemon", p[0]), p[1].isEmpty() ? null : Stats.valueOf(p[1]), p[2].isEmpty() ? null : Stats.valueOf(p[2])));
        }
    }

    public Nature getNature(class_2960 name) { return natures.stream().filter(n -> n.getName().equals(name)).findFirst().orElse(null); }
    public Nature getNature(String name) { return getNature(class_2960.method_60654(name.contains(":") ? name : "cobblemon:" + name)); }
    public Nature getRandomNature() { return natures.get(new Random().nextInt(natures.size())); }
}
