// Minecraft's CommandManager.
package net.minecraft;
import com.mojang.brigadier.*;import com.mojang.brigadier.builder.*;
public class class_2170{CommandDispatcher<class_2168>dispatcher=new CommandDispatcher<>();
public CommandDispatcher<class_2168>method_9235(){return dispatcher;}
/**
 * Runs the string as given, with no leading slash stripped; only syntax errors reach the source.
 */
public void method_44252(class_2168 source,String command){try{dispatcher.execute(command,source);}catch(com.mojang.brigadier.exceptions.CommandSyntaxException e){source.method_9213(class_2561.method_43470(e.getMessage()));}}
public static LiteralArgumentBuilder<class_2168>method_9247(String literal){return LiteralArgumentBuilder.literal(literal);}
public static<T>RequiredArgumentBuilder<class_2168,T>method_9244(String name,com.mojang.brigadier.arguments.ArgumentType<T>type){return RequiredArgumentBuilder.argument(name,type);}
public enum class_5364{field_25421}}
