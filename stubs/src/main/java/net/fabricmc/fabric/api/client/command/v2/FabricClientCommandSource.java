// Fabric API.
package net.fabricmc.fabric.api.client.command.v2;
import net.minecraft.*;import stubhost.*;
public interface FabricClientCommandSource{default void sendError(class_2561 message){Game.player.method_7353(message,false);}default class_310 getClient(){return Game.client;}}
