// Cobblemon.
package com.cobblemon.mod.common.api.moves;
public record MoveTemplate(String name){
public String getName(){return name;}
public Move create(){return new Move(this);}}
