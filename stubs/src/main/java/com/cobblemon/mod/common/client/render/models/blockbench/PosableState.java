// Stand-in for Cobblemon's PosableState: the aspects a drawing is resolved by.
package com.cobblemon.mod.common.client.render.models.blockbench;

import java.util.Set;

public abstract class PosableState {
    private Set<String> currentAspects = Set.of();

    public Set<String> getCurrentAspects() { return currentAspects; }
    public void setCurrentAspects(Set<String> aspects) { currentAspects = aspects; }
}
