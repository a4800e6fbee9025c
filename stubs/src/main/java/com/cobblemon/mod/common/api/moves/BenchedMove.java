// Cobblemon.
package com.cobblemon.mod.common.api.moves;
public record BenchedMove(MoveTemplate moveTemplate,int ppRaisedStages){
public MoveTemplate getMoveTemplate(){return moveTemplate;}}
