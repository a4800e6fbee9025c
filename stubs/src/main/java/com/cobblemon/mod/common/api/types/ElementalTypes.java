// Stand-in for Cobblemon's ElementalTypes registry (a few types with Cobblemon's hues).
package com.cobblemon.mod.common.api.types;

import java.util.*;

public final class ElementalTypes {
    public static final ElementalTypes INSTANCE = new ElementalTypes();
    private final Map<String, ElementalType> types = new HashMap<>();

    private ElementalTypes() {
        for (String t : "normal:DDDDCF fire:E55C32 water:4A9BE8 grass:4DBC3C electric:EFD128 poison:A24BD8 ghost:9572E5".split(" ")) {
            types.put(t.split(":")[0], new ElementalType(t.split(":")[0], Integer.parseInt(t.split(":")[1], 16)));
        }
    }

    public ElementalType get(String name) { return types.get(name.toLowerCase()); }
}
