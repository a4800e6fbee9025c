// Fabric Loader's FabricLoader (game dir: -Dstubhost.dir, default run).
package net.fabricmc.loader.api;
import java.nio.file.*;
public class FabricLoader{static final FabricLoader INSTANCE=new FabricLoader();public static FabricLoader getInstance(){return INSTANCE;}
public Path getGameDir(){return Path.of(System.getProperty("stubhost.dir","run"));}public Path getConfigDir(){return getGameDir().resolve("config");}public boolean isDevelopmentEnvironment(){return false;}}
