// Stand-in for Minecraft's Registry (intermediary class_2378): ids to values and back.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.byId.putIfAbsent(key.method_29177(), entry) != null) throw new IllegalStateException("Adding duplicate key " + key);
        registry.ids.put(entry, key.method_29177());
        return entry;
    }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public class_2960 method_10221(T value) { return ids.get(value); }
}
