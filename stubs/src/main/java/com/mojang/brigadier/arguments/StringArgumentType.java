// Brigadier.
package com.mojang.brigadier.arguments;
public interface StringArgumentType{static ArgumentType<String>word(){return com.mojang.brigadier.StringReader::getString;}static String getString(com.mojang.brigadier.context.CommandContext<?>context,String name){return context.getArgument(name,String.class);}}
