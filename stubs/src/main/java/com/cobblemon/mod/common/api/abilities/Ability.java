// Cobblemon.
package com.cobblemon.mod.common.api.abilities;
public record Ability(AbilityTemplate template,boolean forced,com.cobblemon.mod.common.api.Priority priority){
public String getName(){return template.name();}
public String getDisplayName(){return "cobblemon.ability."+getName();}}
