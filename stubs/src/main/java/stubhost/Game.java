// Stand-in host's shared state.
package stubhost;
import java.util.*;import net.minecraft.*;import net.minecraft.server.*;
public class Game{public static MinecraftServer server;public static class_3222 player;public static class_310 client;public static final List<class_8710> sent=new ArrayList<>();}
