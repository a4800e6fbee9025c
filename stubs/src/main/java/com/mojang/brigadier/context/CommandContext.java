// Brigadier's CommandContext.
package com.mojang.brigadier.context;
import java.util.*;
public class CommandContext<S>{final S source;final Map<String,Object> arguments;public CommandContext(S source,Map<String,Object> arguments){this.source=source;this.arguments=arguments;}
public S getSource(){return source;}public<V>V getArgument(String name,Class<V> type){return(V)arguments.get(name);}}
