// Fabric API.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.builder.*;
public final class ClientCommandManager{public static LiteralArgumentBuilder<FabricClientCommandSource>literal(String name){return LiteralArgumentBuilder.literal(name);}}
