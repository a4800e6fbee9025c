// Cobblemon.
package com.cobblemon.mod.common.api.types;
import net.minecraft.*;
public record ElementalType(String name,int hue){
public class_5250 getDisplayName(){return class_2561.method_43471("cobblemon.type."+name);}
public int getHue(){return hue;}}
