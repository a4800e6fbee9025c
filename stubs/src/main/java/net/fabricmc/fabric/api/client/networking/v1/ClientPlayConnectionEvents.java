// Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
public interface ClientPlayConnectionEvents{Event<Join>JOIN=new Event<>();Event<Disconnect>DISCONNECT=new Event<>();
interface Join{void onPlayReady(class_634 handler,net.fabricmc.fabric.api.networking.v1.PacketSender sender,class_310 client);}interface Disconnect{void onPlayDisconnect(class_634 handler,class_310 client);}}
