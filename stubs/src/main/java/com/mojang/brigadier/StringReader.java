// Brigadier's StringReader (over one word).
package com.mojang.brigadier;
public class StringReader{final String string;public StringReader(String string){this.string=string;}public String getString(){return string;}}
