// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.moves;
import com.cobblemon.mod.common.api.moves.*;import java.util.*;
public class Learnset{Map<Integer,List<MoveTemplate>>levelUpMoves=new HashMap<>();
public Map<Integer,List<MoveTemplate>>getLevelUpMoves(){return levelUpMoves;}}
