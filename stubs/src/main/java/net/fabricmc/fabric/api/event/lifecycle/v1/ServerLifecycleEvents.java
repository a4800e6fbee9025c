// Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;import net.minecraft.server.*;
public interface ServerLifecycleEvents{Event<ServerStarting>SERVER_STARTING=new Event<>();Event<ServerStarted>SERVER_STARTED=new Event<>();Event<ServerStopping>SERVER_STOPPING=new Event<>();
interface ServerStarting{void onServerStarting(MinecraftServer server);}interface ServerStarted{void onServerStarted(MinecraftServer server);}interface ServerStopping{void onServerStopping(MinecraftServer server);}}
