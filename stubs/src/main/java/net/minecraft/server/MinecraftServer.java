// Minecraft's MinecraftServer.
package net.minecraft.server;
import java.nio.file.Path;import net.minecraft.*;
public class MinecraftServer{Path gameDir;class_3324 playerManager=new class_3324();class_3218 overworld=new class_3218(this);class_2170 commandManager=new class_2170();
public MinecraftServer(Path gameDir){this.gameDir=gameDir;}
public class_3324 method_3760(){return playerManager;}
public class_3218 method_30002(){return overworld;}
public class_2170 method_3734(){return commandManager;}
/**
 * Returns one fixed shared manager rather than the server's loaded registries.
 */
public class_5455.class_6890 method_30611(){return class_5455.field_40585;}
public Path method_27050(class_5218 path){return gameDir.resolve("world").resolve(path.relativePath());}}
