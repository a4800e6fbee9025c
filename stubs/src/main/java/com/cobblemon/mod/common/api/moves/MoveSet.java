// Cobblemon.
package com.cobblemon.mod.common.api.moves;
import java.util.*;
public class MoveSet{List<Move>moves=new ArrayList<>();
public boolean hasSpace(){return moves.size()<4;}
public void add(Move move){if(hasSpace())moves.add(move);}
public List<Move>getMoves(){return moves;}}
