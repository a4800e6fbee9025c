// Minecraft's EntityAttributeInstance.
package net.minecraft;
import java.util.*;
public class class_1324{Map<class_2960,class_1322>modifiers=new HashMap<>();double base;
public class_1324(class_6880<class_1320>attribute,java.util.function.Consumer<class_1324>updateCallback){base=attribute.comp_349().fallback();}
public void method_55696(class_1322 modifier){modifiers.put(modifier.comp_2447(),modifier);}
public boolean method_6200(class_2960 id){return modifiers.remove(id)!=null;}
/**
 * No clamping to the attribute's range here, unlike Minecraft.
 */
public double method_6194(){double value=base;for(class_1322 m:modifiers.values())value*=1+m.comp_2449();return value;}}
