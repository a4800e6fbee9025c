// Minecraft's Registry.
package net.minecraft;
public interface class_2378<T>extends java.util.Map<class_2960,T>{
static<V,T extends V>T method_39197(class_2378<V>registry,class_5321<V>key,T entry){registry.put(key.method_29177(),entry);return entry;}
default T method_10223(class_2960 id){return get(id);}}
