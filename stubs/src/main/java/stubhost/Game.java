// Stand-in host's shared state.
package stubhost;
import java.util.*;import net.minecraft.*;
public class Game{public static net.minecraft.server.MinecraftServer server;public static class_3222 player;public static class_310 client;public static List<class_8710>sent=new ArrayList<>();}
