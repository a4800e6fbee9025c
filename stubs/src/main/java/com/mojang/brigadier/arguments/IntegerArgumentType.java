// Brigadier.
package com.mojang.brigadier.arguments;
public interface IntegerArgumentType{static int getInteger(com.mojang.brigadier.context.CommandContext<?>context,String name){return context.getArgument(name,Integer.class);}
static ArgumentType<Integer>integer(int min,int max){return reader->Integer.valueOf(reader.getString());}}
