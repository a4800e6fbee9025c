// Cobblemon.
package com.cobblemon.mod.common.api.moves;
public class BenchedMoves extends java.util.ArrayList<BenchedMove>{}
