// Minecraft's Item.
package net.minecraft;
import java.util.*;
public class class_1792 implements class_1935{public Set<class_6862<class_1792>>tags=new HashSet<>();
public class_1792(class_1793 settings){}
/**
 * Wraps the held stack as a success here, where Minecraft's default use passes.
 */
public class_1271<class_1799>method_7836(class_1937 world,class_1657 user,class_1268 hand){return class_1271.method_29237(user.method_5998(hand),false);}
public static class class_1793{}}
