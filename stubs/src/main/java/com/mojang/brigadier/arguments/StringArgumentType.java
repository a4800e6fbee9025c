// Brigadier's StringArgumentType (words).
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;import com.mojang.brigadier.context.*;
public interface StringArgumentType{static ArgumentType<String> word(){return StringReader::getString;}static String getString(CommandContext<?> context,String name){return context.getArgument(name,String.class);}}
