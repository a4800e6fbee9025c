// Minecraft's Registries.
package net.minecraft;
public interface class_7923{class_7922<class_1792>field_41178=new Items();class Items extends java.util.HashMap<class_2960,class_1792>implements class_7922<class_1792>{}}
