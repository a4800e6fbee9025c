// Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;import com.mojang.brigadier.exceptions.*;
public interface IntegerArgumentType{static int getInteger(CommandContext<?> context,String name){return context.getArgument(name,Integer.class);}
static ArgumentType<Integer> integer(int min,int max){return reader->{try{int value=Integer.parseInt(reader.getString());if(value>=min&&value<=max)return value;}catch(NumberFormatException e){}throw new CommandSyntaxException("Expected an integer from "+min+" to "+max);};}}
