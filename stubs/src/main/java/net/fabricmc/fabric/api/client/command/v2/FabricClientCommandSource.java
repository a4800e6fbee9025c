// Fabric API.
package net.fabricmc.fabric.api.client.command.v2;
import net.minecraft.*;import stubhost.*;
public class FabricClientCommandSource{public void sendError(class_2561 message){Game.player.method_7353(message,false);}public class_310 getClient(){return Game.client;}}
