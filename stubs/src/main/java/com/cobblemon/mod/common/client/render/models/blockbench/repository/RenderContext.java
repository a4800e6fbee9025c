// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench.repository;
import java.util.*;
public class RenderContext{public static Companion Companion=new Companion();
Map<Key<?>,Object>context=new HashMap<>();
public<T>T request(Key<T>key){return(T)context.get(key);}
public<T>void put(Key<T>key,T value){context.put(key,value);}
public record Key<T>(String key){}
public static class Companion{public Key<net.minecraft.class_2960>getSPECIES(){return new Key<>("species");}
public Key<com.cobblemon.mod.common.client.render.models.blockbench.PosableState>getPOSABLE_STATE(){return new Key<>("posable_state");}}}
