// Minecraft's Random.
package net.minecraft;
/**
 * One shared random for every instance, unlike Minecraft's per-world random.
 */
public interface class_5819{java.util.Random R=new java.util.Random();
default double method_43058(){return R.nextDouble();}
default float method_43057(){return R.nextFloat();}
default boolean method_43056(){return R.nextBoolean();}}
