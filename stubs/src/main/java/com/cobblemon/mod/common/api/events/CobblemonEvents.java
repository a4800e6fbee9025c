// Cobblemon.
package com.cobblemon.mod.common.api.events;
public interface CobblemonEvents{com.cobblemon.mod.common.api.reactive.EventObservable<com.cobblemon.mod.common.api.events.pokemon.LevelUpEvent>LEVEL_UP_EVENT=new com.cobblemon.mod.common.api.reactive.EventObservable<>();}
