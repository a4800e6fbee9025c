// Stand-in for Minecraft's PlayerManager (intermediary class_3324): the list of connected players.
package net.minecraft;

import java.util.*;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
