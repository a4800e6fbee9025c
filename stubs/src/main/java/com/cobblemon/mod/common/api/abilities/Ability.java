// Stand-in for Cobblemon's Ability.
package com.cobblemon.mod.common.api.abilities;

import com.cobblemon.mod.common.api.Priority;

public class Ability {
    private final AbilityTemplate template;

    public Ability(AbilityTemplate template, boolean forced, Priority priority) { this.template = template; }
    public AbilityTemplate getTemplate() { return template; }
    public String getName() { return template.getName(); }
    public String getDisplayName() { return template.getDisplayName(); }
}
