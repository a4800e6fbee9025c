// Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.event.*;import net.minecraft.*;import net.minecraft.server.*;
public interface ServerPlayConnectionEvents{Event<Join>JOIN=new Event<>();Event<Disconnect>DISCONNECT=new Event<>();
interface Join{void onPlayReady(class_3244 handler,PacketSender sender,MinecraftServer server);}interface Disconnect{void onPlayDisconnect(class_3244 handler,MinecraftServer server);}}
