// Minecraft's MathHelper.
package net.minecraft;
/**
 * Uses exact Math.atan2, while Minecraft's MathHelper approximates it with a lookup table.
 */
public class class_3532{public static final float field_29846=(float)Math.PI*2,field_29848=180/(float)Math.PI;public static double method_15349(double y,double x){return Math.atan2(y,x);}}
