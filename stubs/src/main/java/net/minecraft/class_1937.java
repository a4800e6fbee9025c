// Minecraft's World.
package net.minecraft;
import java.util.*;
public abstract class class_1937{public class_5819 field_9229=new class_5819(){};public List<class_1297>entities=new ArrayList<>();
/**
 * Always the server side in this stub.
 */
public boolean method_8608(){return false;}
public boolean method_8649(class_1297 entity){entity.world=this;entity.removed=false;if(!entities.contains(entity))entities.add(entity);return true;}}
