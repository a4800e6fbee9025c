// Minecraft's Screen.
package net.minecraft;
import java.util.*;
public abstract class class_437{public class_310 field_22787;public class_327 field_22793;public int field_22789,field_22790;List<class_4185>children=new ArrayList<>();
protected class_437(class_2561 title){}
protected void method_25426(){}
protected void method_41843(){children.clear();method_25426();}
/**
 * Only buttons can be added here, since every child is cast to one.
 */
protected<T extends class_364>T method_37063(T child){children.add((class_4185)child);return child;}
public List<class_4185>method_25396(){return children;}
public void method_25394(class_332 context,int mouseX,int mouseY,float delta){}
public boolean method_25404(int keyCode,int scanCode,int modifiers){if(keyCode==256)method_25419();return keyCode==256;}
public void method_25419(){field_22787.method_1507(null);}
public void method_25432(){}}
