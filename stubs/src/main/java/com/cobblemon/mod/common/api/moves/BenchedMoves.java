// Cobblemon.
package com.cobblemon.mod.common.api.moves;
import java.util.*;
public class BenchedMoves implements Iterable<BenchedMove>{List<BenchedMove>moves=new ArrayList<>();
public void add(BenchedMove move){moves.add(move);}public Iterator<BenchedMove>iterator(){return moves.iterator();}}
