// Stand-in for Cobblemon's Abilities registry: every name is an ability, one template each.
package com.cobblemon.mod.common.api.abilities;

import java.util.*;

public final class Abilities {
    public static final Abilities INSTANCE = new Abilities();
    private final Map<String, AbilityTemplate> abilities = new HashMap<>();

    public AbilityTemplate getOrException(String name) { return abilities.computeIfAbsent(name, AbilityTemplate::new); }
}
