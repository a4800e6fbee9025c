// Fabric API.
package net.fabricmc.fabric.api.command.v2;
import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
/**
 * Fabric builds EVENT through a factory; this stub uses the plain Event class below.
 */
public interface CommandRegistrationCallback{Event<CommandRegistrationCallback>EVENT=new Event<>();void register(com.mojang.brigadier.CommandDispatcher<class_2168>dispatcher,class_7157 registryAccess,class_2170.class_5364 environment);}
