// Minecraft's PlayerManager.
package net.minecraft;
import java.util.*;
public class class_3324{List<class_3222> players=new ArrayList<>();
public List<class_3222> method_14571(){return players;}
public class_3222 method_14602(UUID uuid){for(class_3222 p:players)if(p.uuid.equals(uuid))return p;return null;}
public class_3222 method_14566(String name){for(class_3222 p:players)if(p.name.equalsIgnoreCase(name))return p;return null;}}
