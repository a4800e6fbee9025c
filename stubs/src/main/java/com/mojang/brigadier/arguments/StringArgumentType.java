// Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;import com.mojang.brigadier.context.*;
public class StringArgumentType implements ArgumentType<String>{
public static StringArgumentType word(){return new StringArgumentType();}
public static String getString(CommandContext<?>context,String name){return context.getArgument(name,String.class);}
/**
 * Accepts any characters, unlike Brigadier's unquoted word.
 */
public String parse(StringReader reader){return reader.getString();}}
