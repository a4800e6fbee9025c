// Stand-in for Cobblemon's MoveTemplate.
package com.cobblemon.mod.common.api.moves;

import net.minecraft.*;

public class MoveTemplate {
    private final String name;

    public MoveTemplate(String name) { this.name = name; }
    public String getName() { return name; }
    public class_5250 getDisplayName() { return class_2561.method_43471("cobblemon.move." + name); }
    public Move create() { return new Move(this); }
}
