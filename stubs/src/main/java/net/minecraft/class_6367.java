// Minecraft's SimpleFramebuffer.
package net.minecraft;
/**
 * Both flags are ignored here, while Minecraft's framebuffer uses useDepth to add a depth
 * attachment.
 */
public class class_6367 extends class_276{public class_6367(int width,int height,boolean useDepth,boolean getError){super(width,height);}}
