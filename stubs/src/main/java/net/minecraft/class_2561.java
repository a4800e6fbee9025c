// Minecraft's Text.
package net.minecraft;
public interface class_2561{String getString();
static class_5250 method_43470(String literal){return new class_5250(null,literal);}
static class_5250 method_43471(String key){return new class_5250(key,null);}
static class_5250 method_43469(String key,Object... args){return new class_5250(key,null,args);}
/**
 * Only the plain string survives here, while Minecraft's ordered text carries a style for each
 * character.
 */
default class_5481 method_30937(){String s=getString();return new class_5481(){public String toString(){return s;}};}}
