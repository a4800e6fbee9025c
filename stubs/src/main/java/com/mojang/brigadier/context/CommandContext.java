// Brigadier.
package com.mojang.brigadier.context;
/**
 * A missing name gives null; Brigadier throws.
 */
public record CommandContext<S>(S source,java.util.Map<String,Object>arguments){public S getSource(){return source;}public<V>V getArgument(String name,Class<V>type){return(V)arguments.get(name);}}
