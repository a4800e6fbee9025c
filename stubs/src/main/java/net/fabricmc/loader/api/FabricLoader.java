// Fabric Loader.
package net.fabricmc.loader.api;
import java.nio.file.*;
public interface FabricLoader{static FabricLoader getInstance(){return new FabricLoader(){};}
/**
 * Always reports a non-development environment here.
 */
default Path getGameDir(){return Path.of(System.getProperty("stubhost.dir","run"));}default Path getConfigDir(){return getGameDir().resolve("config");}default boolean isDevelopmentEnvironment(){return false;}}
