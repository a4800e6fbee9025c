// Minecraft's MobEntity.
package net.minecraft;
public class class_1308 extends class_1309{
public class_1308(class_1937 world){super(world);}
/**
 * The AI flag is ignored here.
 */
public void method_5977(boolean aiDisabled){}}
