// Minecraft's ServerPlayerEntity.
package net.minecraft;
import java.util.*;
public class class_3222 extends class_1657{public String name;public int permissionLevel;public List<class_2561>messages=new ArrayList<>();
/**
 * Every player gets an offline-mode UUID derived from the name.
 */
public class_3222(net.minecraft.server.MinecraftServer server,class_3218 world,String name){super(world);this.name=name;uuid=UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes());}
public class_2561 method_5477(){return class_2561.method_43470(name);}
public void method_7353(class_2561 message,boolean overlay){messages.add(message);}
public class_3218 method_51469(){return(class_3218)world;}
public class_2168 method_5671(){return new class_2168(method_51469().method_8503(),this,permissionLevel);}}
