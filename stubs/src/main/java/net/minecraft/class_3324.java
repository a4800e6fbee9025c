// Minecraft's PlayerManager.
package net.minecraft;
import java.util.*;
public class class_3324 extends ArrayList<class_3222>{
public List<class_3222>method_14571(){return this;}
public class_3222 method_14602(UUID uuid){for(class_3222 p:this)if(p.uuid.equals(uuid))return p;return null;}
public class_3222 method_14566(String name){for(class_3222 p:this)if(p.name.equalsIgnoreCase(name))return p;return null;}}
