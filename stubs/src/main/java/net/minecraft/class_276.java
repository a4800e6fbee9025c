// Minecraft's Framebuffer.
package net.minecraft;
public abstract class class_276{public int field_1482,field_1481;
class_276(int width,int height){field_1482=width;field_1481=height;}
public void method_1236(float r,float g,float b,float a){}
public void method_1230(boolean getError){}
public void method_1235(boolean setViewport){}
/**
 * Always 0 in this stub, with no GL texture behind it.
 */
public int method_30277(){return 0;}
public void method_1238(){}}
