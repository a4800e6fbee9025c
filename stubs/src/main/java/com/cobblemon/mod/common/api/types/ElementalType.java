// Stand-in for Cobblemon's ElementalType.
package com.cobblemon.mod.common.api.types;

import net.minecraft.*;

public class ElementalType {
    private final String name;
    private final int hue;

    public ElementalType(String name, int hue) { this.name = name; this.hue = hue; }
    public String getName() { return name; }
    public class_5250 getDisplayName() { return class_2561.method_43471("cobblemon.type." + name); }
    public int getHue() { return hue; }
}
