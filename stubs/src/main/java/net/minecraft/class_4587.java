// Minecraft's MatrixStack.
package net.minecraft;
import java.util.*;
public class class_4587{public List<String>drawn=new ArrayList<>();
public void method_22903(){}
public void method_22909(){}
/**
 * Transforms are not tracked in this stub.
 */
public void method_46416(float x,float y,float z){}}
