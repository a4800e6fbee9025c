// Minecraft's EntityNavigation.
package net.minecraft;
/**
 * Navigation does nothing in this stub.
 */
public class class_1408{public class_1408(class_1308 mob,class_1937 world){}public void method_6340(){}}
