// Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;import com.mojang.brigadier.context.*;
public class IntegerArgumentType implements ArgumentType<Integer>{int min,max;
public static IntegerArgumentType integer(int min,int max){var type=new IntegerArgumentType();type.min=min;type.max=max;return type;}
public static int getInteger(CommandContext<?>context,String name){return context.getArgument(name,Integer.class);}
/**
 * Out-of-range input throws IllegalArgumentException here, not Brigadier's CommandSyntaxException.
 */
public Integer parse(StringReader reader){int value=Integer.parseInt(reader.getString());if(value<min||value>max)throw new IllegalArgumentException();return value;}}
