// Minecraft's ServerWorld.
package net.minecraft;
import net.minecraft.server.MinecraftServer;
public class class_3218 extends class_1937{MinecraftServer server;
public class_3218(MinecraftServer server){this.server=server;}
public MinecraftServer method_8503(){return server;}
/**
 * Spawns nothing and returns count, not the number of players the particles reached.
 */
public<T extends class_2394>int method_14199(T particle,double x,double y,double z,int count,double dx,double dy,double dz,double speed){return count;}
public void method_43128(class_1657 except,double x,double y,double z,class_3414 sound,class_3419 category,float volume,float pitch){}}
