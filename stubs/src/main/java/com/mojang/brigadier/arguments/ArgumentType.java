// Brigadier.
package com.mojang.brigadier.arguments;
public interface ArgumentType<T>{T parse(com.mojang.brigadier.StringReader reader)throws com.mojang.brigadier.exceptions.CommandSyntaxException;}
