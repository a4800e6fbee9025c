// Stand-in for Fabric API's FabricClientCommandSource: feedback goes to the player's chat.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricClientCommandSource {
    public void sendFeedback(class_2561 message) { stubhost.Game.player.method_7353(message, false); }
    public void sendError(class_2561 message) { sendFeedback(message); }
    public class_310 getClient() { return stubhost.Game.client; }
}
