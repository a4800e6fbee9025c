// Cobblemon.
package com.cobblemon.mod.common.api.moves;
public record Move(MoveTemplate template){
public MoveTemplate getTemplate(){return template;}}
