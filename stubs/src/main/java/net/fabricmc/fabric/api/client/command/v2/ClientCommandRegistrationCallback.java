// Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.*;import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
public interface ClientCommandRegistrationCallback{Event<ClientCommandRegistrationCallback> EVENT=new Event<>();void register(CommandDispatcher<FabricClientCommandSource> dispatcher,class_7157 registryAccess);}
