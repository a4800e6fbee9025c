// Minecraft's ServerCommandSource.
package net.minecraft;
import java.util.function.Supplier;import net.minecraft.server.MinecraftServer;
public record class_2168(MinecraftServer server,class_3222 player,int level){
public boolean method_9259(int level){return this.level>=level;}
public class_3222 method_9207(){return player;}
/**
 * Feedback goes only to the source's player; broadcastToOps is ignored.
 */
public void method_9226(Supplier<class_2561>feedback,boolean broadcastToOps){method_9213(feedback.get());}
public void method_9213(class_2561 message){player.method_7353(message,false);}}
