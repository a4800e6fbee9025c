// Brigadier.
package com.mojang.brigadier;
public record StringReader(String string){public String getString(){return string;}}
