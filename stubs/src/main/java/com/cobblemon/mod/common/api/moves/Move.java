// Stand-in for Cobblemon's Move.
package com.cobblemon.mod.common.api.moves;

public class Move {
    private final MoveTemplate template;

    public Move(MoveTemplate template) { this.template = template; }
    public MoveTemplate getTemplate() { return template; }
    public String getName() { return template.getName(); }
}
