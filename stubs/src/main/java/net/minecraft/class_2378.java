// Minecraft's Registry.
package net.minecraft;
import java.util.*;
public class class_2378<T>{Map<class_2960,T> byId=new HashMap<>();Map<T,class_2960> ids=new HashMap<>();
public static <V,T extends V> T method_39197(class_2378<V> registry,class_5321<V> key,T entry){registry.byId.put(key.method_29177(),entry);registry.ids.put(entry,key.method_29177());return entry;}
public T method_10223(class_2960 id){return byId.get(id);}
public class_2960 method_10221(T value){return ids.get(value);}}
