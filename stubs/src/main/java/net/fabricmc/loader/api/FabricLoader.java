// Stand-in for Fabric Loader's FabricLoader: game dir from -Dstubhost.dir (default "run"), production environment.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getGameDir() { return Path.of(System.getProperty("stubhost.dir", "run")); }
    public Path getConfigDir() { return getGameDir().resolve("config"); }
    public boolean isDevelopmentEnvironment() { return false; }
}
