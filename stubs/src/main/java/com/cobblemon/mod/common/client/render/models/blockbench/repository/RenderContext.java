// Stand-in for Cobblemon's RenderContext.
package com.cobblemon.mod.common.client.render.models.blockbench.repository;
import com.cobblemon.mod.common.client.render.models.blockbench.*;import java.util.*;import net.minecraft.*;
public class RenderContext{public static final Companion Companion=new Companion();
Map<Key<?>,Object>context=new HashMap<>();
public <T>T request(Key<T>key){return(T)context.get(key);}
public <T>void put(Key<T>key,T value){context.put(key,value);}
public record Key<T>(String key){}
public static final class Companion{public Key<class_2960>getSPECIES(){return new Key<>("species");}
public Key<PosableState>getPOSABLE_STATE(){return new Key<>("posable_state");}}}
