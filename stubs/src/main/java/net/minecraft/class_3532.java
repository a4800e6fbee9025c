// Minecraft's MathHelper.
package net.minecraft;
public interface class_3532{static double method_15349(double y,double x){return Math.atan2(y,x);}}
