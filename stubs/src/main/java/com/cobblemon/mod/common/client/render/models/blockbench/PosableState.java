// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench;
import java.util.*;
public abstract class PosableState{Set<String>currentAspects=Set.of();
public Set<String>getCurrentAspects(){return currentAspects;}
public void setCurrentAspects(Set<String>aspects){currentAspects=aspects;}}
