// Fabric API.
package net.fabricmc.fabric.api.client.command.v2;
import net.fabricmc.fabric.api.event.*;
public interface ClientCommandRegistrationCallback{Event<ClientCommandRegistrationCallback>EVENT=new Event<>();void register(com.mojang.brigadier.CommandDispatcher<FabricClientCommandSource>dispatcher,net.minecraft.class_7157 registryAccess);}
