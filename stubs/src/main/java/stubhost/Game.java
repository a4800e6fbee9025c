// Stand-in host's shared state: the running server, the one player, the client, and every payload the client received.
package stubhost;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public static MinecraftServer server;
    public static class_3222 player;
    public static class_310 client;
    public static final List<class_8710> sent = new ArrayList<>();
}
