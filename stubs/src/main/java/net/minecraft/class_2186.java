// Minecraft's EntityArgumentType.
package net.minecraft;
import com.mojang.brigadier.exceptions.*;
public class class_2186 implements com.mojang.brigadier.arguments.ArgumentType<String>{
public static class_2186 method_9305(){return new class_2186();}
/**
 * Looks up a plain name only; Minecraft also resolves selectors.
 */
public static class_3222 method_9315(com.mojang.brigadier.context.CommandContext<class_2168>context,String name)throws CommandSyntaxException{class_3222 p=context.getSource().server().method_3760().method_14566(context.getArgument(name,String.class));if(p==null)throw new CommandSyntaxException("No player was found");return p;}
public String parse(com.mojang.brigadier.StringReader reader){return reader.getString();}}
