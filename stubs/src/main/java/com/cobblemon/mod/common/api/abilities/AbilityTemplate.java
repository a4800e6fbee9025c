// Cobblemon.
package com.cobblemon.mod.common.api.abilities;
public record AbilityTemplate(String name){
public Ability create(boolean forced,com.cobblemon.mod.common.api.Priority priority){return new Ability(this,forced,priority);}}
