// Stand-in for Cobblemon's CobblemonEvents object.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.events.pokemon.LevelUpEvent;
import com.cobblemon.mod.common.api.reactive.EventObservable;

public final class CobblemonEvents {
    public static final EventObservable<LevelUpEvent> LEVEL_UP_EVENT = new EventObservable<>();
}
