// Stand-in for Cobblemon's CobblemonEvents.
package com.cobblemon.mod.common.api.events;
public final class CobblemonEvents{public static final com.cobblemon.mod.common.api.reactive.EventObservable<com.cobblemon.mod.common.api.events.pokemon.LevelUpEvent>LEVEL_UP_EVENT=new com.cobblemon.mod.common.api.reactive.EventObservable<>();}
